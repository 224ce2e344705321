/*
 * Connects a VideoSelectFragment to its inflated layout. The constructor looks up five views by id
 * into the fragment's fields and gives the cancel image and the confirm button click listeners
 * that both call target.onClick. unbind undoes all of this and may be called only once.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class VideoSelectFragment_ViewBinding implements Unbinder {
    private VideoSelectFragment target;

    private View view7f0900d0;
    private View view7f0900db;

    public VideoSelectFragment_ViewBinding(final VideoSelectFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with a message naming the field when its id is absent from the layout,
        // so a layout change that drops a view is caught at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_selectvideo_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.fragment_selectvideo_titleText, "field 'titleText'", TextView.class);
        target.numText = Utils.findRequiredViewAsType(source, R.id.fragment_selectvideo_numText, "field 'numText'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.fragment_selectvideo_empty, "field 'emptyView'");
        target.progressRel =Utils.findRequiredView(source, R.id.fragment_selectvideo_progressRel, "field 'progressRel'");
        view = Utils.findRequiredView(source, R.id.fragment_selectvideo_cancelImg, "method 'onClick'");
        view7f0900d0 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap cannot run onClick
        // twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_selectvideo_sureBtnRel, "method 'onClick'");
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoSelectFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleText = null;
        target.numText = null;
        target.emptyView = null;
        target.progressRel = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous classes that capture target.
        view7f0900d0.setOnClickListener(null);
        view7f0900d0 = null;
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;

    }
}

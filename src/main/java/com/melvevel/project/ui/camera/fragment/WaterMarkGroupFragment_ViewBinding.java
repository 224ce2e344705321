/*
 * Binds WaterMarkGroupFragment's views from a root view, routes six clicks to its onClick, and
 * clears both in unbind. The frame, bottom bar and switch button are also stored in fragment
 * fields; the empty button, style text and empty image only get listeners. unbind must be called
 * once: a second call throws, and afterwards the fragment's view fields are null.
 */
package com.melvevel.project.ui.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.view.MyViewPager;

public class WaterMarkGroupFragment_ViewBinding implements Unbinder {
    private WaterMarkGroupFragment target;

    /**
     * Each of the six View fields keeps one clickable view so unbind can remove its listener.
     */
    private View view7f070242;

    private View view7f07023d;

    private View view7f070244;

    private View view7f070240;

    private View view7f070243;

    private View view7f070241;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws
     * IllegalStateException with the quoted description in the message, so the layout must hold
     * all these ids, including the three click-only ones.
     */
    public WaterMarkGroupFragment_ViewBinding(final WaterMarkGroupFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_frame, "field 'mFrameLayout' and method 'onClick'");
        target.mFrameLayout = Utils.castView(view, R.id.fragment_watermarkgroup_frame, "field 'mFrameLayout'", FrameLayout.class);
        view7f070242 = view;
        // Forwards to the fragment's onClick, which switches on the view id; the debouncing base
        // class passes one click and ignores others until it re-enables on the next main-thread
        // pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_bottomRel, "field 'bottomRel' and method 'onClick'");
        target.bottomRel = Utils.castView(view, R.id.fragment_watermarkgroup_bottomRel, "field 'bottomRel'", RelativeLayout.class);
        view7f07023d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.emptyBottomView = Utils.findRequiredViewAsType(source, R.id.fragment_watermarkgroup_emptyBottomView, "field 'emptyBottomView'", ImageView.class);
        target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_watermarkgroup_titleRecycler, "field 'titleRecycler'", RecyclerView.class);
        target.mMyViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_watermarkgroup_viewpage, "field 'mMyViewPager'", MyViewPager.class);
        view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_switchProjectBtn, "field 'switchProjectBtn' and method 'onClick'");
        target.switchProjectBtn = Utils.castView(view, R.id.fragment_watermarkgroup_switchProjectBtn, "field 'switchProjectBtn'", Button.class);
        view7f070244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only: the fragment keeps no field for this view, so this View field is its only
        // reference here.
        view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_emptyBtn, "method 'onClick'");
        view7f070240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_styleText, "method 'onClick'");
        view7f070243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_watermarkgroup_emptyImg, "method 'onClick'");
        view7f070241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WaterMarkGroupFragment target = this.target;
        // target doubles as the still-bound flag, so the check fails on any call after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that reads these fields, such as setData's switchProjectBtn
        // check, sees null.
        target.mFrameLayout = null;
        target.bottomRel = null;
        target.emptyBottomView = null;
        target.titleRecycler = null;
        target.mMyViewPager = null;
        target.switchProjectBtn = null;

        // Removing the listeners drops the anonymous classes that captured target, so these views
        // no longer reach the fragment.
        view7f070242.setOnClickListener(null);
        view7f070242 = null;
        view7f07023d.setOnClickListener(null);
        view7f07023d = null;
        view7f070244.setOnClickListener(null);
        view7f070244 = null;
        view7f070240.setOnClickListener(null);
        view7f070240 = null;
        view7f070243.setOnClickListener(null);
        view7f070243 = null;
        view7f070241.setOnClickListener(null);
        view7f070241 = null;
    }
}

/*
 * Binds StartActivity to its layout: two image views are looked up and stored on the activity, and
 * one button gets a debouncing click listener that forwards to the activity's onClick. unbind
 * undoes this once, nulling the two fields and removing the listener; a second call throws because
 * target is already null.
 */
package com.melvevel.project.ui.camera;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;
    private View view2131165186;

    /**
     * Searches from the decor view, so the activity's content view must be set before this runs.
     */
    public StartActivity_ViewBinding(StartActivity startActivity) {
        this(startActivity, startActivity.getWindow().getDecorView());
    }

    public StartActivity_ViewBinding(final StartActivity startActivity, View view) {
        this.target = startActivity;
        startActivity.chineseInfoImg = (ImageView) Utils.findRequiredViewAsType(view, R.id.activity_start_chineseInfoImg, "field 'chineseInfoImg'", ImageView.class);
        startActivity.englishInfoImg = (ImageView) Utils.findRequiredViewAsType(view, R.id.activity_start_englishInfoImg, "field 'englishInfoImg'", ImageView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.activity_start_enbtn, "method 'onClick'");
        // Kept only so unbind can remove its listener, since the activity has no field for this
        // button.
        this.view2131165186 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                startActivity.onClick(view2);
            }
        });
    }

    public void unbind() {
        StartActivity startActivity = this.target;
        if (startActivity != null) {
            this.target = null;
            startActivity.chineseInfoImg = null;
            startActivity.englishInfoImg = null;
            this.view2131165186.setOnClickListener(null);
            this.view2131165186 = null;
            return;
        }
        // Only reached on a repeated unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Logo的图片可移动的FrameLayout
 */
public class WMLGFrameLayout extends FrameLayout {


    public float offsetX = 0, offsetY = 0;

    public WMLGFrameLayout(@NonNull Context context) {
        super(context);
    }

    public WMLGFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 贴边
     */
    public final void alignLeftEdge() {
        // The parent must be a View, and this should run after layout, because every size is 0
        // before that.
        View parentView = (View) getParent();
        // The division is on ints before widening to float. For example, width 200 and height 100
        // give offsetX 50. With a parent height of 800, offsetY is -700 + 50 = -650.
        offsetX = -((getHeight() - getWidth()) / 2);
        offsetY = ((getHeight() - parentView.getHeight())) + ((getWidth() - getHeight()) / 2);

        setTranslationX(offsetX);
        setTranslationY(offsetY);
    }

    public final void alignRightEdge() {
        View parentView = (View) getParent();
        // For example, width 200, height 100 and parent width 600 give offsetX = -(400 - 50) =
        // -350.
        offsetX = -((parentView.getWidth() - getWidth() + ((getWidth() - getHeight()) / 2)));
        offsetY = (getHeight() - getWidth()) / 2;

        setTranslationX(offsetX);
        setTranslationY(offsetY);
    }
}

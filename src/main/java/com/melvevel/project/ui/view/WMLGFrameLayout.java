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


    public float positionX = 0, positionY = 0;

    public WMLGFrameLayout(@NonNull Context context) {
        super(context);
    }

    public WMLGFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 贴边: for a frame turned 270 degrees, the logo goes to the top-right corner of the screen,
     * which is the bottom-right of the turned picture.
     */
    public final void alignRotation270() {
        // The parent must be a View, and this should run after layout, because every size is 0
        // before that.
        View parentView = (View) getParent();
        // The division is on ints before widening to float. For example, width 200 and height 100
        // give positionX 50. With a parent height of 800, positionY is -700 + 50 = -650.
        positionX = -((getHeight() - getWidth()) / 2);
        positionY = ((getHeight() - parentView.getHeight())) + ((getWidth() - getHeight()) / 2);

        setTranslationX(positionX);
        setTranslationY(positionY);
    }

    /**
     * For a frame turned 90 degrees, the logo goes to the bottom-left corner of the screen, which
     * is the bottom-right of the turned picture.
     */
    public final void alignRotation90() {
        View parentView = (View) getParent();
        // For example, width 200, height 100 and parent width 600 give positionX = -(400 - 50) =
        // -350.
        positionX = -((parentView.getWidth() - getWidth() + ((getWidth() - getHeight()) / 2)));
        positionY = (getHeight() - getWidth()) / 2;

        setTranslationX(positionX);
        setTranslationY(positionY);
    }
}

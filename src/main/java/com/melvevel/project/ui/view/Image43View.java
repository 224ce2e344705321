/*
 * Image view whose height always follows its width at 4 to 3, ignoring the parent's height limit;
 * integer math truncates, so width 100 measures as 100 by 133.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class Image43View extends AppCompatImageView {
    public Image43View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        measureHeight = measureWidth * 4 / 3;

        setMeasuredDimension(measureWidth, measureHeight);
    }
}

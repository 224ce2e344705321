/*
 * Holds a VerticalSeekBar as its first child and sizes and places it so it reads vertically. When
 * the bar uses rotation, onMeasure swaps the width and height it passes to the bar, and
 * onSizeChanged makes the bar as long as the wrapper's padded height. layoutSeekBar then turns the
 * bar 90 or 270 degrees about a corner and shifts it back, centred across the width. Without
 * rotation, the bar gets the padded height and is centred by a left margin. With no seek bar as
 * first child, FrameLayout measures as usual.
 */
package com.melvevel.project.ui.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

import viewcompat.Pager;

public class VerticalSeekBarWrapper extends FrameLayout {
    public VerticalSeekBarWrapper(Context context) {
        this(context, null, 0);
    }

    public VerticalSeekBarWrapper(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerticalSeekBarWrapper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Returns the first child only when it is a VerticalSeekBar. An empty wrapper or any other
     * first child gives null, which every caller treats as nothing to lay out.
     */
    private VerticalSeekBar getChildSeekBar() {
        View childAt;
        if (getChildCount() > 0) {
            childAt = getChildAt(0);
        } else {
            childAt = null;
        }
        if (childAt instanceof VerticalSeekBar) {
            return (VerticalSeekBar) childAt;
        }
        return null;
    }

    /**
     * Takes the wrapper's width and height. It uses the bar's measured size from the last measure
     * pass, so onSizeChanged measures the bar just before calling it.
     */
    public final void layoutSeekBar(int i, int i2) {
        VerticalSeekBar childSeekBar = getChildSeekBar();
        if (childSeekBar != null) {
            WeakHashMap viewMap = Pager.viewMap;
            int i3 = 0;
            // Layout direction 0 is left-to-right, and i3 is 1 only in that case; it chooses the
            // pivot and the translations below.
            if (getLayoutDirection() == 0) {
                i3 = 1;
            }
            int rotationAngle = childSeekBar.getRotationAngle();
            int measuredWidth = childSeekBar.getMeasuredWidth();
            int measuredHeight = childSeekBar.getMeasuredHeight();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight() + paddingLeft;
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom() + paddingTop;
            // Half of the space left across the width after the bar's thickness (its measured
            // height) is taken out, which centres the turned bar. Example: width 100, no padding
            // and thickness 40 give 30.
            float max = (((float) Math.max(0, i - paddingRight)) - ((float) measuredHeight)) * 0.5f;
            ViewGroup.LayoutParams layoutParams = childSeekBar.getLayoutParams();
            int max2 = Math.max(0, i2 - paddingBottom);
            // The bar's length becomes the wrapper's padded height, and its thickness wraps its
            // content.
            layoutParams.width = max2;
            layoutParams.height = -2;
            childSeekBar.setLayoutParams(layoutParams);
            if (i3 != 0) {
                max2 = 0;
            }
            // In left-to-right layouts the pivot is the bar's top-left corner. In right-to-left
            // layouts it is the top-right corner, one bar length along.
            childSeekBar.setPivotX((float) max2);
            childSeekBar.setPivotY(0.0f);
            // Only 90 and 270 degrees are handled; any other angle leaves rotation and translation
            // as they were.
            if (rotationAngle != 90) {
                if (rotationAngle == 270) {
                    // Turning 270 degrees about the top-left corner lifts the bar above y 0, so it
                    // is pushed down by its length and right by the centring margin.
                    childSeekBar.setRotation(270.0f);
                    if (i3 != 0) {
                        childSeekBar.setTranslationX(max);
                        childSeekBar.setTranslationY((float) measuredWidth);
                        return;
                    }
                    childSeekBar.setTranslationX(-(((float) measuredHeight) + max));
                    childSeekBar.setTranslationY(0.0f);
                    return;
                }
                return;
            }
            // Turning 90 degrees about the top-left corner swings the bar left of x 0. Shifting it
            // right by thickness plus margin brings it back: 40 + 30 = 70 places it from 30 to 70
            // in a width of 100.
            childSeekBar.setRotation(90.0f);
            if (i3 != 0) {
                childSeekBar.setTranslationX(((float) measuredHeight) + max);
                childSeekBar.setTranslationY(0.0f);
                return;
            }
            childSeekBar.setTranslationX(-max);
            childSeekBar.setTranslationY((float) measuredWidth);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        View childSeekBar = getChildSeekBar();
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        // 1073741824 is MeasureSpec.EXACTLY, so an exact width leaves measuring to FrameLayout.
        if (childSeekBar != null && mode != 1073741824) {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight() + paddingLeft;
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom() + paddingTop;
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, size - paddingRight), mode);
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(Math.max(0, size2 - paddingBottom), mode2);
            VerticalSeekBar childSeekBar2 = getChildSeekBar();
            int contentWidth;
            int contentHeight;
            if (childSeekBar2 != null ? childSeekBar2.usesRotation() : false) {
                // The child is rotated, so its measured sides are swapped.
                childSeekBar.measure(makeMeasureSpec2, makeMeasureSpec);
                contentWidth = childSeekBar.getMeasuredHeight();
                contentHeight = childSeekBar.getMeasuredWidth();
            } else {
                childSeekBar.measure(makeMeasureSpec, makeMeasureSpec2);
                contentWidth = childSeekBar.getMeasuredWidth();
                contentHeight = childSeekBar.getMeasuredHeight();
            }
            // Padding is added back before resolving against the parent's specs, so the wrapper
            // asks for the bar's size plus its padding.
            setMeasuredDimension(View.resolveSizeAndState(contentWidth + paddingRight, i, 0), View.resolveSizeAndState(contentHeight + paddingBottom, i2, 0));
            return;
        }
        super.onMeasure(i, i2);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        VerticalSeekBar childSeekBar = getChildSeekBar();
        if (childSeekBar != null ? childSeekBar.usesRotation() : false) {
            View childSeekBar2 = getChildSeekBar();
            if (childSeekBar2 != null) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight() + paddingLeft;
                int paddingTop = getPaddingTop();
                int paddingBottom = getPaddingBottom() + paddingTop;
                // The bar's length is fixed exactly to the padded height, and its thickness may be
                // at most the padded width, because Integer.MIN_VALUE is MeasureSpec.AT_MOST.
                childSeekBar2.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, i2 - paddingBottom), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(0, i - paddingRight), Integer.MIN_VALUE));
            }
            // This must come after the measure above, because layoutSeekBar reads the measured
            // sizes set there.
            layoutSeekBar(i, i2);
            super.onSizeChanged(i, i2, i3, i4);
            return;
        }
        View childSeekBar3 = getChildSeekBar();
        if (childSeekBar3 != null) {
            int paddingLeft2 = getPaddingLeft();
            int paddingRight2 = getPaddingRight() + paddingLeft2;
            int paddingTop2 = getPaddingTop();
            int paddingBottom2 = getPaddingBottom() + paddingTop2;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childSeekBar3.getLayoutParams();
            layoutParams.width = -2;
            layoutParams.height = Math.max(0, i2 - paddingBottom2);
            childSeekBar3.setLayoutParams(layoutParams);
            // A spec of 0 is UNSPECIFIED with size 0, so this pass gives the bar's natural width
            // before the bounded pass that follows.
            childSeekBar3.measure(0, 0);
            int measuredWidth = childSeekBar3.getMeasuredWidth();
            childSeekBar3.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, i - paddingRight2), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(Math.max(0, i2 - paddingBottom2), 1073741824));
            // Gravity 51 is TOP | LEFT, so only the margin sets the horizontal place. Example:
            // width 100, no padding and natural width 30 give a left margin of 35; a bar wider
            // than the space gets a negative margin.
            layoutParams.gravity = 51;
            layoutParams.leftMargin = (Math.max(0, i - paddingRight2) - measuredWidth) / 2;
            childSeekBar3.setLayoutParams(layoutParams);
        }
        super.onSizeChanged(i, i2, i3, i4);
    }
}

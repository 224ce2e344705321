/*
 * ViewPager whose swiping can be turned off with setEnableScroll. While scrollEnabled is false,
 * both touch hooks return false without calling the ViewPager code, so the pager neither takes
 * touches from its pages nor handles drags. setCurrentItem and other calls that do not go through
 * touch still change pages.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    public boolean scrollEnabled = true;

    public MyViewPager(@NonNull Context context) {
        super(context);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * @param isEnabled viewpager默认传 true 可以滑动  false 为禁止滑动
     */
    public void setEnableScroll(boolean isEnabled) {
        this.scrollEnabled = isEnabled;
    }
}

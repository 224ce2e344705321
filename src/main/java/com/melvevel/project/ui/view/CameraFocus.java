/*
 * Focus marker for the camera preview. setSurfaceXY centers the square marker on a touch point and
 * lays it out there at once. It then schedules four CameraFocusTask steps at 50, 200, 400 and 1000
 * ms, which can rescale it through applyScale.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.melvevel.project.R;

import app.task.CameraFocusTask;

/**
 * 自定义相机聚焦View
 */
public class CameraFocus extends ImageView{

    public CameraFocus(Context context) {
        super(context);
    }

    public CameraFocus(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // lets the delayed focus animation steps change the scale
    public static void applyScale(CameraFocus focus, float scale) {
        focus.setScale(scale);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * 设置View的X、Y坐标和adjust空间的值一致
     */
    public void setSurfaceXY(float x, float y) {
        setVisibility(View.VISIBLE);
        Context cxt = getContext();
        int focus_width = cxt.getResources().getDimensionPixelSize(R.dimen.cameraFocus_width);
        int left = (int) (x - focus_width / 2);
        int right = (int) (x + focus_width / 2);
        int top = (int) (y - focus_width / 2);
        int bottom = (int) (y + focus_width / 2);
        layout(left, top, right, bottom);
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(focus_width, focus_width);
        layoutParams.setMargins(getLeft(), getTop(), 0, 0);
        setLayoutParams(layoutParams);
        postDelayed(new CameraFocusTask(this,0), 50);
        postDelayed(new CameraFocusTask(this,1), 200);
        postDelayed(new CameraFocusTask(this,2), 400);
        postDelayed(new CameraFocusTask(this,3), 1000);
    }

}

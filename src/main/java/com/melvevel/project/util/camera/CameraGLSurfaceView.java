/*
 * GLSurfaceView subclass that gates autoFocus with a one-shot flag and schedules a
 * CameraFocusRunnable one second later. Touch handling reads CameraSetup.SHARED and then passes
 * straight to the superclass.
 */
package com.melvevel.project.util.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.camera.control.CameraFocusRunnable;
import app.picture.select.ViewClickListener;
import app.camera.control.CameraSetup;

public class CameraGLSurfaceView extends GLSurfaceView {
    private static final String TAG = "CameraGLSurfaceView";
    private float oldDist = 1f;
    public boolean isEnableFocus = true;
    public ViewClickListener viewClickListener;
    private boolean isTouchnableFocus  = true;

    public CameraGLSurfaceView(Context context) {
        super(context);
    }

    public CameraGLSurfaceView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CameraSetup.SHARED.getClass();
        return super.onTouchEvent(event);
    }

    private void handleZoom(boolean isZoomIn) {
        CameraSetup.SHARED.getClass();
    }

    /**
     * 计算两指之间的距离
     */
    private static float getFingerSpacing(MotionEvent event) {
        // Needs at least two pointers; for points (0,0) and (3,4) the result is 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
    }

    /**
     * 自动对焦
     */
    public void autoFocus(final float rawX, final float rawY) {
        if (!isEnableFocus) return;
        // Cleared before posting so that calls within the delay are ignored. Nothing in this class
        // sets it back to true, so further focus needs outside code to reset the public flag.
        isEnableFocus = false;
        postDelayed(new CameraFocusRunnable(this, rawX, rawY), 1000);
    }
}

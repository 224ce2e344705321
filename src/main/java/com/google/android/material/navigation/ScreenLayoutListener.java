package com.google.android.material.navigation;

import android.view.View;

import com.melvevel.project.ui.camera.CameraActivity;

/**
 * The app's layout listener of a screen part, by kind. Kind 2 is the camera screen's banner
 * frame: when a loaded banner changes its height, the camera preview and its bars are sized again
 * to the space that is left.
 */
public final class ScreenLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ScreenLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 2 && (bottom - top) != (oldBottom - oldTop)) {
            CameraActivity activity = (CameraActivity) target;
            if (activity.cameraFragment != null && activity.cameraFragment.getView() != null) {
                activity.cameraFragment.adjustPreviewSize();
            }
        }
    }
}

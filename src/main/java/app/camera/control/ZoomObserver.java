/*
 * Copies c() of each non-null observed value into the zoomRatio of the CameraXController it holds
 * as target.
 */
package app.camera.control;

import androidx.lifecycle.c0_2;

import app.watermark2.a2_2;

public final class ZoomObserver implements c0_2 {
    public static final ZoomObserver DEFAULT = new ZoomObserver();
    /**
     * Typed Object because two owners use it: CameraXController relies on b(), while ShakeDetector
     * casts target to CameraSetup.
     */
    public Object target;

    public ZoomObserver(Object target) {
        this.target = target;
    }

    // Keeps the controller's zoom ratio in sync with the camera's zoom state
    @Override
    public void b(Object value) {
        a2_2 zoomState = (a2_2) value;
        if (zoomState != null) {
            ((CameraXController) this.target).zoomRatio = zoomState.c();
        }
    }

    public ZoomObserver() {}
}

/*
 * Copies the zoom ratio of each non-null observed value into the zoomRatio of the CameraXController it holds
 * as target.
 */
package app.camera.control;

import androidx.camera.core.ZoomState;
import androidx.lifecycle.Observer;

public final class ZoomObserver implements Observer {
    public static final ZoomObserver INSTANCE = new ZoomObserver();
    /** Camera2Activity keeps its CameraManager here and reads it back while opening the back camera. */
    public Object cameraManager;
    /**
     * Typed Object because two owners use it: CameraXController relies on onChanged(), while ShakeDetector
     * casts target to CameraSetup.
     */
    public Object target;

    public ZoomObserver(Object target) {
        this.target = target;
    }

    // Keeps the controller's zoom ratio in sync with the camera's zoom state
    @Override
    public void onChanged(Object value) {
        ZoomState zoomState = (ZoomState) value;
        if (zoomState != null) {
            ((CameraXController) this.target).zoomRatio = zoomState.getZoomRatio();
        }
    }

    public ZoomObserver() {}
}

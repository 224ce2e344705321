package camera;

import androidx.lifecycle.c0_2;

import cameracore.ZoomState;

/// Copies zoom ratio updates into the CameraController held as target.
public final class ZoomObserver implements c0_2 {

    public static final ZoomObserver INSTANCE = new ZoomObserver();

    /**
     * Kept as Object; b() casts it to CameraController.
     */
    public Object target;

    /**
     * @param owner The object this observer refers to.
     */
    public ZoomObserver(Object owner) {
        target = owner;
    }

    @Override
    public void b(Object it) {
        ZoomState zoomState = (ZoomState) it;

        // Null states are skipped, leaving zoomRatio unchanged.
        if (zoomState != null) ((CameraController) target).zoomRatio = zoomState.getZoomRatio();
    }

    public ZoomObserver() {}
}

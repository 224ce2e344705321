package app.camera.control;

import android.util.Log;
import android.view.ScaleGestureDetector;

import androidx.camera.core.CameraControl;

/**
 * Responds to pinch-to-zoom gestures and adjusts the camera
 * zoom ratio accordingly.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * Handle pinch scale.
     * @param detector Detector that produced the gesture events.
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scale = detector.getScaleFactor();
        CameraXController controller = CameraXController.SHARED;
        if (controller.camera != null) {
            boolean zoomIn = ((double)scale > (double)1.0F);
            boolean unchanged = ((double)scale == (double)1.0F);
            // The factor multiplies the last applied ratio: 2.0 × 1.1 gives 2.2, which is then
            // clamped to minZoom and maxZoom.
            float factor = controller.zoomRatio * scale;
            controller = CameraXController.SHARED;
            float max = controller.maxZoom;
            controller = CameraXController.SHARED;
            float min = controller.minZoom;
            // keep the new zoom inside the camera's range
            float newZoom = Math.max(min, Math.min(max, factor));
            controller = CameraXController.SHARED;
            CameraControl zoomControl = controller.cameraControl;

            if (zoomControl != null) {
                zoomControl.setZoomRatio(newZoom);
                controller = CameraXController.SHARED;
                controller.zoomRatio = newZoom;
            }

        }
        Log.e("MyCameraXTouchUtil", "scaleGestureDetector onScale: " + scale);
        // Returning true marks the event handled, so the next factor is measured from this event
        // rather than accumulated.
        return true;
    }

}

package camera;

import android.util.Log;
import android.view.ScaleGestureDetector;

import androidx.camera.core.impl.h0_2;

/**
 * Responds to pinch-to-zoom gestures and adjusts the camera
 * zoom ratio accordingly.
 */
public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * Handle pinch scale.
     * @param detector Detector that produced the gesture events.
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scale = detector.getScaleFactor();
        CameraController controller = CameraController.INSTANCE;
        if (controller.camera != null) {
            boolean zoomIn = ((double)scale > (double)1.0F);
            boolean unchanged = ((double)scale == (double)1.0F);
            // The factor multiplies the last applied ratio: 2.0 × 1.1 gives 2.2, which is then
            // clamped to minZoom and maxZoom.
            float factor = controller.zoomRatio * scale;
            controller = CameraController.INSTANCE;
            float max = controller.maxZoom;
            controller = CameraController.INSTANCE;
            float min = controller.minZoom;
            // keep the new zoom inside the camera's range
            float newZoom = Math.max(min, Math.min(max, factor));
            controller = CameraController.INSTANCE;
            h0_2 zoomControl = controller.zoomControl;

            if (zoomControl != null) {
                zoomControl.d(newZoom);
                controller = CameraController.INSTANCE;
                controller.zoomRatio = newZoom;
            }

        }
        Log.e("MyCameraXTouchUtil", "scaleGestureDetector onScale: " + scale);
        // Returning true marks the event handled, so the next factor is measured from this event
        // rather than accumulated.
        return true;
    }

}

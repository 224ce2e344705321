/*
 * Stand-in for CameraX's androidx.camera.core.ZoomState: the zoom range and ratio of the StandInCamera device.
 */
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();
}

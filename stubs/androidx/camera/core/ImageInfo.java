/*
 * Stand-in for CameraX's androidx.camera.core.ImageInfo: metadata of a frame of the StandInCamera device.
 */
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}

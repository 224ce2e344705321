/*
 * Stand-in for CameraX's androidx.camera.core.Camera (camera-core 1.5.3): the camera bound to a lifecycle,
 * here a StandInCamera device. Only the members the app calls.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}

// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package camera;

public class EmptyStateCallback extends android.hardware.camera2.CameraDevice.StateCallback {
    public EmptyStateCallback() {}
    public void onOpened(android.hardware.camera2.CameraDevice a0) {}
    public void onDisconnected(android.hardware.camera2.CameraDevice a0) {}
    public void onError(android.hardware.camera2.CameraDevice a0, int a1) {}
}

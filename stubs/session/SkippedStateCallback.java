// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package session;

public abstract class SkippedStateCallback extends android.hardware.camera2.CameraDevice.StateCallback {
    public SkippedStateCallback() {}
}

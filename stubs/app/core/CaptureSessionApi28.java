// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.core;

public class CaptureSessionApi28 {
    public CaptureSessionApi28() {}
    public CaptureSessionApi28(android.hardware.camera2.CameraCaptureSession a0, Object a1) {}
}

// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package legacy;

public class CaptureSessionLegacy {
    public CaptureSessionLegacy() {}
    public CaptureSessionLegacy(android.hardware.camera2.CameraCaptureSession a0, compat.HandlerExecutor a1) {}
}

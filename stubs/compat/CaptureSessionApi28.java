// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package compat;

public class CaptureSessionApi28 {
    public CaptureSessionApi28() {}
    public CaptureSessionApi28(android.hardware.camera2.CameraCaptureSession a0, Object a1) {}
}

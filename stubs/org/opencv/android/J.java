// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public abstract class J extends android.hardware.camera2.CameraDevice {
    public J() {}
    public Object createCaptureRequest(java.lang.Object a0) { return null; }
    public Object createCaptureSession(java.util.List a0, org.opencv.android.b_2 a1, Object a2) { return null; }
}

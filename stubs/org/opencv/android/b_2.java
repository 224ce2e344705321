// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class b_2 extends android.hardware.camera2.CameraCaptureSession.StateCallback {
    public b_2() {}
    public b_2(int a0, org.opencv.android.JavaCamera2View a1) {}
    public b_2(int a0, android.hardware.camera2.CaptureRequest.Builder a1) {}
    public void onConfigured(android.hardware.camera2.CameraCaptureSession session) {}
    public void onConfigureFailed(android.hardware.camera2.CameraCaptureSession session) {}
}

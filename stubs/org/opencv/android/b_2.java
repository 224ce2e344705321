// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class b_2 {
    public b_2() {}
    public b_2(int a0, org.opencv.android.JavaCamera2View a1) {}
    public b_2(int a0, android.hardware.camera2.CaptureRequest.Builder a1) {}
}

// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class JavaCamera2View {
    public android.media.ImageReader g;
    public int h;
    public int i;
    public android.hardware.camera2.CameraDevice j;
    public Object k;
    public android.hardware.camera2.CaptureRequest.Builder l;
    public android.util.Size m;
    public JavaCamera2View() {}
}

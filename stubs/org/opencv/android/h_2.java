// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class h_2 implements android.media.ImageReader.OnImageAvailableListener {
    public h_2() {}
    public h_2(org.opencv.android.JavaCamera2View a0) {}
    public void onImageAvailable(android.media.ImageReader reader) {}
}

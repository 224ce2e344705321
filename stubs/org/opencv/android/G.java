// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class G {
    public G() {}
    public Object getSurface() { return null; }
    public Object setOnImageAvailableListener(org.opencv.android.h_2 a0, Object a1) { return null; }
}

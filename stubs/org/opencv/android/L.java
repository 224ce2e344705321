// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class L {
    public L() {}
    public Object addTarget(android.view.Surface a0) { return null; }
}

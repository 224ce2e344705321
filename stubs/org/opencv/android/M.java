// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class M {
    public M() {}
    public Object getHeight() { return null; }
    public Object getWidth() { return null; }
}

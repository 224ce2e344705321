// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class JavaCamera2View {
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public JavaCamera2View() {}
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class n0_2 {
    public n0_2() {}
    public n0_2(int a0, Object a1, long a2) {}
    public n0_2(int a0, java.net.URL a1, long a2) {}
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class c1_2 extends java.lang.IllegalArgumentException {
    public c1_2() {}
    public c1_2(java.lang.String a0, androidx.camera.core.impl.d1_2 a1) {}
}

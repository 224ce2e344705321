// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class n2_2 {
    public androidx.camera.core.impl.B b;
    public n2_2() {}
}

// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class w1_2 {
    public w1_2() {}
    public static Object u() { return null; }
    public static Object w(androidx.camera.core.impl.c_2 a0, androidx.camera.core.impl.x0_2 a1, java.lang.Object a2) { return null; }
}

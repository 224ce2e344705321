// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class f3_2 {
    public Object a;
    public static Object b;
    public boolean e;
    public Object f;
    public f3_2() {}
    public f3_2(androidx.camera.core.impl.v2_2 a0, androidx.camera.core.impl.h3_2 a1, androidx.camera.core.impl.l_2 a2, java.util.List a3) {}
}

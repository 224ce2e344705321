// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class u2_2 {
    public u2_2() {}
    public Object a(java.lang.Object a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of KindDispatcher, MultiPurposeHelper use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class b3_2 {
    public static androidx.camera.core.impl.b3_2 b;
    public b3_2() {}
    public b3_2(java.util.Map a0) {}
}

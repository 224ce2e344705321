// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class y1_2 {
    public static androidx.camera.core.impl.A a;
    public y1_2() {}
}

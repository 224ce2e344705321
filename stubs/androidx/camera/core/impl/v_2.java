// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class v_2 {
    public static androidx.camera.core.impl.v_2 UNKNOWN;
    public v_2() {}
}

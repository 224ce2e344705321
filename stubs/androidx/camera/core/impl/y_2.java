// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class y_2 {
    public static androidx.camera.core.impl.y_2 UNKNOWN;
    public y_2() {}
}

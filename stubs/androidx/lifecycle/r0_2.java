// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package androidx.lifecycle;

public interface r0_2 {
    default p0_2 i(Class a0, viewmodel.Extras a1) { return null; }
}

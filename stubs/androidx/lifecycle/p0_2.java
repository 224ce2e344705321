// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package androidx.lifecycle;

public class p0_2 {
    public p0_2() {}
}

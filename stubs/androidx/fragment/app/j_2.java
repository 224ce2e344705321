// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package androidx.fragment.app;

public class j_2 {
    public j_2() {}
}

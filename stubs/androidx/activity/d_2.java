// Stand-in for a library internal that only the library kinds of CompositeHandler, MultiDelegate use (no job runs them); plain bodies.
package androidx.activity;

public class d_2 {
    public d_2() {}
}

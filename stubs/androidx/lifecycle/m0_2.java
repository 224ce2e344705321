// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package androidx.lifecycle;

public class m0_2 extends p0_2 {
    public m0_2() {}
}

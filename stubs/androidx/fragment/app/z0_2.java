// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package androidx.fragment.app;

public class z0_2 extends java.lang.RuntimeException {
    public z0_2() {}
    public z0_2(java.lang.String a0) {}
}

// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c0;

public class d_2 {
    public d_2() {}
    public Object a(c0.k_2 a0, b0.a_2 a1) { return null; }
    public static c0.d_2 c(java.lang.Object a0) { return null; }
}

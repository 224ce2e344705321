// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c0;

public class l_2 {
    public l_2() {}
    public static com.google.common.util.concurrent.q0_2 e(c1.l_2 a0) { return null; }
    public static c0.d_2 i(c0.d_2 a0, Object a1, b0.a_2 a2) { return null; }
}

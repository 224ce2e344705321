// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c0;

public class n_2 extends com.google.common.util.concurrent.q0_2 {
    public static Object c;
    public n_2() {}
    public n_2(int a0, java.lang.Exception a1) {}
}

// Stand-in for a library internal that only the library kinds of CallbackDispatcher, MultiTypeCallback use (no job runs them); plain bodies.
package p;

public class c1_2 {
    public static Object a;
    public static D d;
    public static class D { public void q() {} }
    public static p.I i;
    public c1_2() {}
    public Object a() { return null; }
    public static Object d() { return null; }
    public com.google.common.util.concurrent.q0_2 l() { return null; }
}

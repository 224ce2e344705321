// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c1;

public class i_2 {
    public Object a;
    public Object b;
    public Object c;
    public i_2() {}
    public Object a(ads_mobile_sdk.r0_2 a0, java.util.concurrent.Executor a1) { return null; }
    public Object b(java.lang.String a0) { return null; }
    public Object d(java.lang.RuntimeException a0) { return null; }
}

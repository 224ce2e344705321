// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package app.dispatch;

public class t0_2 {
    public t0_2() {}
    public Object a(java.lang.Object a0, java.lang.Object a1) { return null; }
}

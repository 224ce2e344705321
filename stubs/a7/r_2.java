// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package a7;

public class r_2 {
    public r_2() {}
    public Object f(java.util.concurrent.Executor a0, app.dispatch.CallbackDispatcher a1) { return null; }
    public a7.r_2 f(java.util.concurrent.Executor a0, m0.m0_2 a1) { return null; }
}

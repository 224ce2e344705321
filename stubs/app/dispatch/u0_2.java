// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package app.dispatch;

public class u0_2 {
    public u0_2() {}
    public Object a() { return null; }
}

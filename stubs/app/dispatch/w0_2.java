// Stand-in for a library internal that only the library kinds of CallbackDispatcher, MultiTypeCallback use (no job runs them); plain bodies.
package app.dispatch;

public class w0_2 {
    public Object c;
    public w0_2() {}
    public w0_2(int a0, c1.i_2 a1, w.w_2 a2, boolean a3) {}
}

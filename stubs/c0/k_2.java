// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c0;

public class k_2 {
    public k_2() {}
    public k_2(int a0, c0.d_2 a1, app.dispatch.w0_2 a2) {}
}

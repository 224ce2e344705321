// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package ads.response;

public class p_2 extends app.ui.dispatch.MultiTypeCallback {
    public p_2() { super(0); }
    public p_2(int a0, impl.t1 a1) { super(a0); }
}

// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package h0;

public class f_2 {
    public h0.g_2 a;
    public f_2() {}
    public Object b(ads_mobile_sdk.r0_2 a0, c0.i_2 a1) { return null; }
}

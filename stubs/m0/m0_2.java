// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package m0;

public class m0_2 {
    public m0_2() {}
    public m0_2(sa.g_2 a0, a7.r_2 a1, a7.r_2 a2, java.util.Date a3, java.util.HashMap a4) {}
}

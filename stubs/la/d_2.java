// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package la;

public class d_2 extends la.e {
    public d_2() {}
    public a7.r_2 c() { return null; }
    public a7.r_2 e() { return null; }
}

// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package w;

public class k_2 extends w.t1 {
    public boolean d;
    public k_2() {}
}

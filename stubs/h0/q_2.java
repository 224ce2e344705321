// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package h0;

public class q_2 {
    public q_2() {}
    public q_2(int a0, c1.i_2 a1) {}
}

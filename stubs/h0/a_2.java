// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package h0;

public class a_2 {
    public a_2() {}
    public a_2(java.lang.Integer a0, java.lang.Integer a1, c1.i_2 a2) {}
}

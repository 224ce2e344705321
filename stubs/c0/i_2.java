// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c0;

public class i_2 {
    public i_2() {}
    public i_2(int a0, c1.i_2 a1) {}
}

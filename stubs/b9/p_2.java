// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package b9;

public class p_2 {
    public int a;
    public p_2() {}
}

// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c1;

public class l_2 {
    public l_2() {}
    public l_2(c1.i_2 a0) {}
    public Object c(java.lang.Exception a0) { return null; }
}

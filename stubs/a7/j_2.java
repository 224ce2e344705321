// Stand-in for a library internal that only the library kinds of CallbackDispatcher, MultiTypeCallback use (no job runs them); plain bodies.
package a7;

public class j_2 {
    public j_2() {}
    public Object b(java.lang.Object a0) { return null; }
}

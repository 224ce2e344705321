// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package p;

public class n1 {
    public n1() {}
    public Object a(java.lang.Class a0) { return null; }
}

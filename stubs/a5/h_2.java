// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package a5;

public class h_2 {
    public h_2() {}
    public Object a(java.lang.Object a0, java.lang.Object a1) { return null; }
    public Object b() { return null; }
}

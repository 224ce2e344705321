// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package h5;

public class h_2 {
    public Object a;
    public Object b;
    public h_2() {}
    public h_2(java.lang.String a0, java.lang.String a1) {}
}

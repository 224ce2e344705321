// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package h0;

public class g_2 {
    public Object a;
    public Object c;
    public Object l;
    public Object m;
    public g_2() {}
    public Object k(java.lang.Object a0) { return null; }
}

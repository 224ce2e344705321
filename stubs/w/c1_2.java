// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package w;

public class c1_2 {
    public c1_2() {}
    public static Object a(java.lang.String a0) { return null; }
}

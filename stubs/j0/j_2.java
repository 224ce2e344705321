// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package j0;

public class j_2 {
    public j_2() {}
    public static Object c(java.lang.Object a0) { return null; }
    public static Object d(java.lang.Object a0, boolean a1) { return null; }
}

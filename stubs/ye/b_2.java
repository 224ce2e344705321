// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package ye;

public class b_2 extends ye.d_2 {
    public b_2() {}
    public static Object v(java.lang.String a0, j2.i_2 a1) { return null; }
    public static Object w(android.content.res.AssetFileDescriptor a0, j2.j_2 a1) { return null; }
}

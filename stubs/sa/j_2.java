// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package sa;

public class j_2 {
    public android.content.SharedPreferences a;
    public Object b;
    public static Object e;
    public j_2() {}
    public sa.i_2 a() { return null; }
}

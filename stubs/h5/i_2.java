// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package h5;

public class i_2 extends h5.c_2 {
    public h5.a_2 d;
    public i_2() {}
    public android.database.sqlite.SQLiteDatabase a() { return null; }
    public java.util.ArrayList h(android.database.sqlite.SQLiteDatabase a0, Object a1, Object a2) { return null; }
    public static Object i(int a0, java.lang.Object a1, java.lang.String a2) { return null; }
    public static java.lang.String l(java.lang.Iterable a0) { return null; }
}

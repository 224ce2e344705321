// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package runtime;

public class RuntimeContext {
    public Object first;
    public Object fourth;
    public android.database.sqlite.SQLiteDatabase second;
    public Object third;
    public RuntimeContext() {}
    public RuntimeContext(int a0, boolean a1) {}
}

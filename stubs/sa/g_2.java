// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package sa;

public class g_2 {
    public la.e a;
    public java.util.concurrent.Executor c;
    public sa.j_2 g;
    public g_2() {}
}

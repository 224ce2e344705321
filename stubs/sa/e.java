// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package sa;

public class e {
    public e() {}
    public e(int a0, Object a1, Object a2) {}
}

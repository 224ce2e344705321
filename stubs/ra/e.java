// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package ra;

public class e extends java.lang.Exception {
    public e() {}
    public e(java.lang.String a0) {}
}

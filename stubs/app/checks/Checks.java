// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.checks;

public class Checks {
    public Checks() {}
    public static Object checkState(Object a0, boolean a1) { return null; }
}

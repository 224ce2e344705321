// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package checks;

public class Checks {
    public Checks() {}
    public static Object checkState(java.lang.String a0, boolean a1) { return null; }
}

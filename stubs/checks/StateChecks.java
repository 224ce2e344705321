// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package checks;

public class StateChecks {
    public StateChecks() {}
    public static Object checkState(java.lang.String a0, boolean a1) { return null; }
}

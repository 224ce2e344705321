// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package flags;

public class FlagTrace {
    public FlagTrace() {}
    public static Object begin(java.lang.String a0) { return null; }
}

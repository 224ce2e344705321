// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package diagnostics;

public class DebugLog {
    public DebugLog() {}
    public static Object log(java.lang.String a0) { return null; }
}

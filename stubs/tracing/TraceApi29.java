// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package tracing;

public class TraceApi29 {
    public TraceApi29() {}
    public static boolean isEnabled() { return false; }
    public static Object setCounter(int a0, java.lang.String a1) { return null; }
}

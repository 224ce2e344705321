// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package tracing;

public class TraceScope {
    public TraceScope() {}
    public static Object begin(java.lang.String a0) { return null; }
}

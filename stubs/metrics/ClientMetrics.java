// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package metrics;

public class ClientMetrics {
    public static int defaultCount;
    public ClientMetrics() {}
}

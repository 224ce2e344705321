// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package scheduling;

public class MetricsUploader {
    public static Object eventStore;
    public MetricsUploader() {}
}

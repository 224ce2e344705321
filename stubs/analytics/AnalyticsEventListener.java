// Stand-in for a library internal that only the library kinds of TypedDelegate and AnalyticsEventForwarder use (no job runs them); plain bodies.
package analytics;

public interface AnalyticsEventListener {
    void onEvent(String a0, String a1, android.os.Bundle a2, long a3);
}

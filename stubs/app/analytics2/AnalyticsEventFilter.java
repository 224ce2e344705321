// Stand-in for a library internal that only the library kinds of TypedDelegate and AnalyticsEventForwarder use (no job runs them); plain bodies.
package app.analytics2;

public class AnalyticsEventFilter {
    public static com.google.android.gms.internal.measurement.g4_2 excludedEvents;
    public AnalyticsEventFilter() {}
}

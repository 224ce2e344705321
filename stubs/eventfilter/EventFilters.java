// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package eventfilter;

public class EventFilters {
    public static final java.util.Set<String> excludedEvents = new java.util.HashSet<>();
    public static final java.util.Set<String> excludedOrigins = new java.util.HashSet<>();
    public static com.google.android.gms.internal.measurement.j4_2 excludedParams;
    public EventFilters() {}
}

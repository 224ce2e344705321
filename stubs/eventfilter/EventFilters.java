// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package eventfilter;

public class EventFilters {
    public static Object excludedEvents;
    public static Object excludedOrigins;
    public static com.google.android.gms.internal.measurement.j4_2 excludedParams;
    public EventFilters() {}
}

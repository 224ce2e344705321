// Stand-in for a library internal that only the library kinds of TypedDelegate and AnalyticsEventForwarder use (no job runs them); plain bodies.
package eventnames;

public class EventNameMapper {
    public static String[] sourceNames;
    public static String[] targetNames;
    public EventNameMapper() {}
    public static String mapName(String a0, String[] a1, String[] a2) { return null; }
}

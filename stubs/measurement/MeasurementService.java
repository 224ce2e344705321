// Stand-in for a library internal that only the library kinds of MultiDelegate, TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class MeasurementService {
    public Object clock;
    public Object config;
    public measurement.EventLogger eventLogger;
    public measurement.MeasurementLogger logger;
    public measurement.MeasurementPrefs prefs;
    public MeasurementService() {}
    public static Object checkComponent(measurement.MeasurementPrefs a0) { return null; }
    public static Object checkInitialized(measurement.MeasurementLogger a0) { return null; }
    public static Object checkReady(measurement.EventLogger a0) { return null; }
    public Object getSessionStore() { return null; }
    public boolean isEnabled() { return false; }
}

// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate, TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class MeasurementService {
    public static class Config {
        public boolean isFlagEnabled(Object scope, Object flag) { return false; }
    }
    public static class SessionStore {
        public void reset() {}
    }
    public Object clock;
    public final Config config = new Config();
    public measurement.EventLogger eventLogger;
    public measurement.MeasurementLogger logger;
    public measurement.MeasurementPrefs prefs;
    public MeasurementService() {}
    public static void checkComponent(measurement.MeasurementPrefs a0) {}
    public static void checkInitialized(measurement.MeasurementLogger a0) {}
    public static void checkReady(measurement.EventLogger a0) {}
    public SessionStore getSessionStore() { return new SessionStore(); }
    public boolean isEnabled() { return false; }
}

// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package connector;

public class EventConnectorImpl extends connector.EventConnector {
    public static class MeasurementSdk {
        public void logEvent(String origin, String name, android.os.Bundle params) {}
    }
    public MeasurementSdk measurementSdk;
    public EventConnectorImpl() {}
}

// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package connector;

public class EventConnectorImpl extends connector.EventConnector {
    public Object measurementSdk;
    public EventConnectorImpl() {}
}

// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class EventLogger {
    public EventLogger() {}
    public Object logEvent(java.lang.String a0, java.lang.String a1, android.os.Bundle a2, long a3) { return null; }
    public Object setUserProperty(long a0, java.lang.Long a1, java.lang.String a2, java.lang.String a3) { return null; }
}

// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package measurement;

public class EventRecorder {
    public Object service;
    public EventRecorder() {}
    public Object logEvent(java.lang.String a0, java.lang.String a1, android.os.Bundle a2, boolean a3, boolean a4, long a5) { return null; }
}

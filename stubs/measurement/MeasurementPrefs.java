// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class MeasurementPrefs {
    public Object featureRollouts;
    public Object lastVisibleTime;
    public Object sessionId;
    public Object startNewSession;
    public MeasurementPrefs() {}
    public boolean isSessionExpired(long a0) { return false; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler use (no job runs them); plain bodies.
package app.measurement;

public class ActivityTracker {
    public app.measurement.BackgroundFlag backgroundFlag;
    public app.measurement.LastActiveTime lastActiveTime;
    public app.measurement.NewSessionPending newSessionPending;
    public app.measurement.Referrer referrer;
    public app.measurement.SessionId sessionId;
    public ActivityTracker() {}
    public boolean isSessionExpired(long a0) { return false; }
}

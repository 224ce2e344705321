// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler use (no job runs them); plain bodies.
package app.measurement;

public class ActivityTracker {
    public Object backgroundFlag;
    public Object lastActiveTime;
    public Object newSessionPending;
    public Object referrer;
    public Object sessionId;
    public ActivityTracker() {}
    public boolean isSessionExpired(long a0) { return false; }
}

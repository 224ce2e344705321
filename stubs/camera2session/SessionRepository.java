// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package camera2session;

public class SessionRepository {
    public final Object lock = new Object();
    public Object openingSessions;
    public SessionRepository() {}
    public void onSessionFailed(CaptureSessionImpl a0) {}
}

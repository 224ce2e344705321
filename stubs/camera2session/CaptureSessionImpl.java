// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package camera2session;

public class CaptureSessionImpl {
    public final Object lock = new Object();
    public java.util.List surfaces;
    public Tracker sessionTracker;
    public SessionRepository repository;
    public CaptureSessionImpl() {}

    public static class Tracker {
        public void release() {}
    }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.room;

public class PendingRefresh {
    public PendingRefresh() {}
    public boolean compareAndSet(boolean a0, boolean a1) { return false; }
}

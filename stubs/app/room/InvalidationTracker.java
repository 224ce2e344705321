// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.room;

public class InvalidationTracker {
    public static app.room.CleanupStatement cleanupStatement;
    public static app.room.DatabaseHolder database;
    public static app.room.ObserverMap observerMap;
    public static app.room.PendingRefresh pendingRefresh;
    public InvalidationTracker() {}
    public static boolean ensureInitialized() { return false; }
}

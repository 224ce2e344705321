// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.room;

public class InvalidationTracker {
    public static Object cleanupStatement;
    public static database2.DatabaseHolder database;
    public static Object observerMap;
    public static Object pendingRefresh;
    public InvalidationTracker() {}
    public static boolean ensureInitialized() { return false; }
}

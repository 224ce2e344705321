// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.room;

public class DatabaseHolder {
    public java.util.concurrent.locks.ReentrantReadWriteLock closeLock;
    public app.room.OpenHelper openHelper;
    public boolean refreshInTransaction;
    public DatabaseHolder() {}
    public android.database.Cursor query(app.query.SimpleSQLiteQuery a0) { return null; }
}

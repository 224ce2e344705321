// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work.impl;

public class WorkManagerImpl {
    public WorkManagerImpl() {}
    public app.work.impl.WorkDatabase database;
    public java.lang.Object taskExecutor;
    public static app.work.impl.WorkManagerImpl getInstance(android.content.Context a0) { return null; }
}

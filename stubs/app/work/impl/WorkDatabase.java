// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work.impl;

public class WorkDatabase {
    public WorkDatabase() {}
    public app.work.impl.WorkSpecDao workSpecDao() { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work.impl;

public class WorkSpecDao {
    public WorkSpecDao() {}
    public app.work.model.WorkSpec getWorkSpec(java.lang.String a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.reports;

public class CrashController {
    public static app.reports.BackgroundWorker backgroundWorker;
    public app.reports.ReportManager reportManager;
    public app.reports.UnsentReportsTask unsentReportsTask;
    public CrashController() {}
    public static app.tasks.PendingTask flushPending(app.reports.CrashController a0) { return null; }
}

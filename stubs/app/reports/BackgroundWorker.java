// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.reports;

public class BackgroundWorker {
    public BackgroundWorker() {}
    public app.tasks.PendingTask submitTask(app.reports.ReportContinuation a0) { return null; }
}

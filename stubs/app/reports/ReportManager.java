// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.reports;

public class ReportManager {
    public ReportManager() {}
    public app.tasks.PendingTask sendReports(Object a0, java.util.concurrent.Executor a1) { return null; }
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.reports;

public class CrashController {
    public static Object backgroundWorker;
    public Object reportManager;
    public Object unsentReportsTask;
    public CrashController() {}
    public static Object flushPending(app.reports.CrashController a0) { return null; }
}

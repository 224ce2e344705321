// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.reports;

public class ReportSender {
    public static app.reports.CrashController controller;
    public ReportSender() {}
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.reports;

public class ReportContinuation {
    public Object dispatcher;
    public ReportContinuation() {}
    public ReportContinuation(int a0, app.pictureedit.support.KindDispatcher a1, java.lang.Boolean a2) {}
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.reports;

public class UnsentReportsTask {
    public UnsentReportsTask() {}
    public Object trySetResult(Object a0) { return null; }
}

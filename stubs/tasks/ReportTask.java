// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package tasks;

public class ReportTask {
    public ReportTask() {}
    public ReportTask(int a0, int a1, long a2, java.lang.String a3) {}
}

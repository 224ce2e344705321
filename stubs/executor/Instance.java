// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package executor;

public class Instance {
    public Instance() {}
    public Object execute(tasks.ReportTask a0) { return null; }
}

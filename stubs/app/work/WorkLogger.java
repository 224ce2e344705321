// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work;

public class WorkLogger {
    public WorkLogger() {}
    public static app.work.WorkLogger get() { return null; }
    public void error(java.lang.Object a0, java.lang.String a1) { }
    public void debug() { }
    public void debug(java.lang.Throwable a0) { }
}

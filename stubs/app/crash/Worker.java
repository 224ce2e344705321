// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.crash;

public class Worker {
    public Worker() {}
    public Object submit(app.crash.LogEventTask a0) { return null; }
    public Object submitTask(app.crash.UncaughtExceptionTask a0) { return null; }
}

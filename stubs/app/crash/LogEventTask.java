// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.crash;

public class LogEventTask {
    public LogEventTask() {}
    public LogEventTask(app.crash.CrashController a0, long a1, java.lang.String a2) {}
}

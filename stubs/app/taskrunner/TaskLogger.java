// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.taskrunner;

public class TaskLogger {
    public TaskLogger() {}
    public static void log(app.taskrunner.TaskEntry a0, app.taskrunner.TaskQueue a1, java.lang.String a2) { }
    public static java.lang.String formatDuration(long a0) { return null; }
}

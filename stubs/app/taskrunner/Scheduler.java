// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.taskrunner;

public class Scheduler {
    public app.taskrunner.Backend backend;
    public static app.taskrunner.Logger logger;
    public Scheduler() {}
    public app.taskrunner.TaskEntry nextTask() { return null; }
    public static Object runTask(app.taskrunner.Scheduler a0, app.taskrunner.TaskEntry a1) { return null; }
}

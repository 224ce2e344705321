// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.crash;

public class TaskWaiter {
    public TaskWaiter() {}
    public static Object await(app.tasks.PendingTask a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of CompositeHandler, KindDispatcher use (no job runs them); plain bodies.
package app.tasks;

public class TaskSource {
    public app.tasks.Task task;
    public TaskSource() {}
}

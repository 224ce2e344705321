// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.dispatch;

public class TaskRegistry {
    public app.dispatch.PendingSources pendingSources;
    public TaskRegistry() {}
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.dispatch;

public class PendingSources {
    public PendingSources() {}
    public Object remove(app.tasks.TaskSource a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.tasks;

public class Task {
    public Task() {}
    public Object addListener(app.ui.dispatch.MultiTypeCallback a0) { return null; }
}

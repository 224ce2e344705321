// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package app.task;

public class TaskResult {
    public TaskResult() {}
    public java.lang.Throwable getException() { return null; }
    public boolean isSuccessful() { return false; }
}

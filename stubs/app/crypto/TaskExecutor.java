// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package app.crypto;

public class TaskExecutor {
    public TaskExecutor() {}
    public TaskExecutor(java.util.concurrent.ExecutorService a0, int a1) {}
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work.future;

public class WorkFuture {
    public WorkFuture() {}
    public void addListener(java.lang.Runnable a0, java.util.concurrent.Executor a1) { }
}

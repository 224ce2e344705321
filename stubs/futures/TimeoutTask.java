// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package futures;

public class TimeoutTask {
    public TimeoutTask(long a0, ListFuture a1, util.DelayedExecutor a2, int a3) {}
    public TimeoutTask() {}
    public TimeoutTask(long a0, completer.FutureHolder a1, java.util.concurrent.ScheduledExecutorService a2, int a3) {}
}

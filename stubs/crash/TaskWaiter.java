// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package crash;

public class TaskWaiter {
    public TaskWaiter() {}
    public static Object await(tasks.PendingTask a0) throws java.util.concurrent.TimeoutException { return null; }
}

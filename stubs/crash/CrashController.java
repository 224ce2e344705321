// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package crash;

public class CrashController {
    public static class Worker {
        public tasks.PendingTask submit(Object task) { return new tasks.PendingTask(); }
    }
    public final Worker backgroundWorker = new Worker();
    public CrashController() {}
}

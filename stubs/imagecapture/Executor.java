// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package imagecapture;

public class Executor {
    public Executor() {}
    public Object execute(execution.IndexedRunnable a0) { return null; }
}

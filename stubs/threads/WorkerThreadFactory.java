// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package threads;

public abstract class WorkerThreadFactory implements java.util.concurrent.ThreadFactory {
    public WorkerThreadFactory() {}
}

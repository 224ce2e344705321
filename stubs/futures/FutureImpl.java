// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package futures;

public class FutureImpl implements com.google.common.util.concurrent.ListenableFuture {
    public FutureImpl() {}
    public FutureImpl(futures.FutureBuilder a0) {}
    public Object setException(java.lang.Exception a0) { return null; }
    public void addListener(java.lang.Runnable a0, java.util.concurrent.Executor a1) {}
    public boolean cancel(boolean a0) { return false; }
    public boolean isCancelled() { return false; }
    public boolean isDone() { return false; }
    public Object get() { return null; }
    public Object get(long a0, java.util.concurrent.TimeUnit a1) { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask, k0_2, t1 use (no job runs them); plain bodies.
package app.dispatch;

public class ContinuationHolder {
    public Object continuation;
    public java.util.concurrent.atomic.AtomicBoolean resumed;
    public ContinuationHolder() {}
}

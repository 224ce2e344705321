// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public android.content.Context a;
    public Object b;
    public Object f;
    public Object g;
    public boolean h;
    public Object i;
    public Object j;
    public static Object k;
    public ConstraintTrackingWorker() {}
}

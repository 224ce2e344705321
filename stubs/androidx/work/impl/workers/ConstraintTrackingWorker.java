// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public android.content.Context a;
    public androidx.work.impl.workers.B b;
    public Object f;
    public Object g;
    public boolean h;
    public androidx.work.impl.workers.I i;
    public androidx.work.impl.workers.J j;
    public static Object k;
    public ConstraintTrackingWorker() {}
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package androidx.work.impl.workers;

public class WorkerFactory {
    public WorkerFactory() {}
    public androidx.work.impl.workers.J a(android.content.Context a0, java.lang.String a1, java.lang.Object a2) { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package androidx.work.impl.workers;

public class J {
    public J() {}
    public app.work.future.WorkFuture c() { return null; }
}

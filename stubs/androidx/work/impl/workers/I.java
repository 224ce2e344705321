// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package androidx.work.impl.workers;

public class I {
    public I() {}
    public Object j(app.work.FailureResult a0) { return null; }
    public Object j(app.work.RetryResult a0) { return null; }
}

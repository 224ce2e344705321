// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler use (no job runs them); plain bodies.
package app.measurement;

public class MeasurementContext {
    public Object app;
    public Object backgrounded;
    public Object coordinator;
    public app.measurement.SessionHolder sessionHolder;
    public MeasurementContext() {}
    public Object assertWorkerThread() { return null; }
    public Object checkInitialized() { return null; }
    public Object checkOnWorkerThread() { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class MeasurementScheduler {
    public MeasurementScheduler() {}
    public void assertOnThread() { }
}

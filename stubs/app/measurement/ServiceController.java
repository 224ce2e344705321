// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class ServiceController {
    public app.measurement.TimeStore startTime;
    public ServiceController() {}
    public ServiceController(app.measurement.AppMeasurementImpl a0) {}
    public Object initialize() { return null; }
}

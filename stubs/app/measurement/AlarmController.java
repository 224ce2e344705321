// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class AlarmController {
    public AlarmController() {}
    public AlarmController(app.measurement.AppMeasurementImpl a0, int a1) {}
    public Object initialize() { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class UploadController {
    public UploadController() {}
    public UploadController(app.measurement.AppMeasurementImpl a0) {}
    public Object initialize() { return null; }
}

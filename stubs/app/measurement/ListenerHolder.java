// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class ListenerHolder {
    public ListenerHolder() {}
    public ListenerHolder(app.measurement.AppMeasurementImpl a0) {}
}

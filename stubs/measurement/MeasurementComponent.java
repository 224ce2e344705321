// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package measurement;

public class MeasurementComponent {
    public MeasurementComponent() {}
    public Object checkInitialized() { return null; }
    public measurement.AppMeasurementImpl.Scheduler getScheduler() { return new measurement.AppMeasurementImpl.Scheduler(); }
}

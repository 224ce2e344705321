// Stand-in for a library internal that only the library kinds of TaggedDispatcher, k0_2 use (no job runs them); plain bodies.
package measurement;

public class ServiceHolder {
    public static measurement.AppMeasurementImpl impl;
    public static Object service;
    public ServiceHolder() {}
}

// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.location;

public class LocationServiceProxy extends com.google.android.gms.internal.measurement.x_2 {
    public LocationServiceProxy() {}
}

// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.location;

public class LocationListenerHolder {
    public static app.location.Callback callback;
    public LocationListenerHolder() {}
}

// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.location;

public class CurrentLocationListener {
    public CurrentLocationListener() {}
    public CurrentLocationListener(app.location.LocationClient a0, app.tasks.TaskSource a1) {}
}

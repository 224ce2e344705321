// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.location;

public class LocationClient {
    public LocationClient() {}
    public Object getService() { return null; }
    public Object hasFeature(java.lang.Object a0) { return null; }
}

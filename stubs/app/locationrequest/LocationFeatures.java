// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.locationrequest;

public class LocationFeatures {
    public static Object baseFeature;
    public static Object latestFeature;
    public LocationFeatures() {}
}

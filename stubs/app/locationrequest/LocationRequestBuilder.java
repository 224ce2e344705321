// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.locationrequest;

public class LocationRequestBuilder {
    public Object bypass;
    public Object durationMillis;
    public Object granularity;
    public Object singleUpdate;
    public Object throttleBehavior;
    public Object workSource;
    public LocationRequestBuilder() {}
    public Object build() { return null; }
    public Object setMinUpdateIntervalMillis(long a0) { return null; }
}

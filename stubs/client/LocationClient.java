// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package client;

public class LocationClient {
    public LocationClient() {}
    public Object getCurrentLocation(location.ListenerKey a0, tasks.TaskCompletionSource a1) { return null; }
}

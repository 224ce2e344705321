// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package locate;

public class LocationCall {
    public Object client;
    public Object completionSource;
    public LocationCall() {}
}

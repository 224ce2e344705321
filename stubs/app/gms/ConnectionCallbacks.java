// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.gms;

public class ConnectionCallbacks {
    public static app.gms.Listener listener;
    public ConnectionCallbacks() {}
}

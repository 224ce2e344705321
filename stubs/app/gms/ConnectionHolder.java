// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.gms;

public class ConnectionHolder {
    public app.gms.api.ApiClient apiClient;
    public ConnectionHolder() {}
    public static Object resume() { return null; }
}

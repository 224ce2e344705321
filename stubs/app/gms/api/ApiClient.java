// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.gms.api;

public class ApiClient {
    public ApiClient() {}
    public Object disconnect(java.lang.String a0) { return null; }
}

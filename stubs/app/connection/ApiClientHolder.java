// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.connection;

public class ApiClientHolder extends app.api.ConnectionCallbacks {
    public ApiClientHolder() {}
}

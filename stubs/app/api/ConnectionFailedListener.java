// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.api;

public class ConnectionFailedListener extends app.connection.ApiClientHolder {
    public ConnectionFailedListener() {}
}

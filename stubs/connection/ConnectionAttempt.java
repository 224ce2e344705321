// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package connection;

public class ConnectionAttempt {
    public Object accountAccessor;
    public Object apiKey;
    public Object apiManager;
    public Object client;
    public boolean connected;
    public Object scopes;
    public ConnectionAttempt() {}
}

// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package client;

public class ApiClient {
    public ApiClient() {}
    public Object disconnect(java.lang.String a0) { return null; }
    public java.util.Set getDefaultScopes() { return null; }
    public Object getRemoteService(common.AccountAccessor a0, java.util.Set a1) { return null; }
    public boolean requiresSignIn() { return false; }
}

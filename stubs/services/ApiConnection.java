// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package services;

public class ApiConnection {
    public ApiConnection() {}
    public Object handleFailure(com.google.android.gms.common.ConnectionResult a0, Object a1) { return null; }
}

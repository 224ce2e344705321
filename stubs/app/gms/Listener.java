// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.gms;

public class Listener {
    public Listener() {}
    public Object onConnectionResult(com.google.android.gms.common.ConnectionResult a0) { return null; }
}

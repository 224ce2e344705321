// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler use (no job runs them); plain bodies.
package app.measurement;

public class ProfileLogger {
    public ProfileLogger() {}
    public Object logEvent(java.lang.String a0, java.lang.String a1, android.os.Bundle a2, long a3) { return null; }
    public Object recordEvent(java.lang.String a0, java.lang.String a1, android.os.Bundle a2, long a3) { return null; }
    public Object setUserProperty(long a0, java.lang.Long a1, java.lang.String a2, java.lang.String a3) { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class SessionHolder {
    public Object store;
    public SessionHolder() {}
    public Object endSession(long a0, boolean a1, boolean a2) { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class DebugLog {
    public DebugLog() {}
    public Object logWithArg(long a0, java.lang.String a1) { return null; }
}

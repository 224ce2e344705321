// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class VerboseLog {
    public VerboseLog() {}
    public Object logMessage(java.lang.String a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work;

public class WorkLogger {
    public WorkLogger() {}
    public static Object get() { return null; }
}

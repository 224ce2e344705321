// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler use (no job runs them); plain bodies.
package app.common;

public class Checks {
    public Checks() {}
    public static Object argument(java.lang.String a0, boolean a1) { return null; }
    public static Object notNull(app.location.DirectExecutor a0, java.lang.String a1) { return null; }
    public static Object requireNonNull(app.measurement.AppIdHolder a0) { return null; }
}

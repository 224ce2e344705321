// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler use (no job runs them); plain bodies.
package app.measurement;

public class FeatureFlags {
    public static Object LOG_BACKGROUND_TIMESTAMP;
    public static Object backgroundSessionFlag;
    public static Object referrerFlag;
    public static Object sessionResetFlag;
    public FeatureFlags() {}
}

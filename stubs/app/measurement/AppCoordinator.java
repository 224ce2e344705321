// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler, KindDispatcher use (no job runs them); plain bodies.
package app.measurement;

/**
 * Each check and verify method returns null without looking at its argument, and isEnabled always
 * gives false here.
 */
public class AppCoordinator {
    public app.measurement.ActivityTracker activityTracker;
    public Object clock;
    public app.measurement.Config config;
    public app.measurement.ProfileLogger eventLogger;
    public app.measurement.LoggerHolder logger;
    public app.measurement.ProfileLogger profile;
    public app.measurement.ActivityTracker tracker;
    public AppCoordinator() {}
    public static Object checkEventLogger(app.measurement.ProfileLogger a0) { return null; }
    public static Object checkInitialized(app.measurement.LoggerHolder a0) { return null; }
    public static Object checkLogger(app.measurement.LoggerHolder a0) { return null; }
    public static Object checkTracker(app.measurement.ActivityTracker a0) { return null; }
    public Object getSessionManager() { return null; }
    public boolean isEnabled() { return false; }
    public static Object verifyLogger(app.measurement.LoggerHolder a0) { return null; }
    public static Object verifyProfile(app.measurement.ProfileLogger a0) { return null; }
    public static Object verifyTracker(app.measurement.ActivityTracker a0) { return null; }
}

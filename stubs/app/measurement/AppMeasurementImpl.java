// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler use (no job runs them); plain bodies.
package app.measurement;

/**
 * Every method returns null without acting, so nothing is initialized, scheduled or uploaded in
 * this stub.
 */
public class AppMeasurementImpl {
    public Object alarmController;
    public app.measurement.AppIdHolder appIdHolder;
    public app.measurement.EventsController eventsController;
    public Object expectedComponents;
    public Object initialized;
    public Object initializedComponents;
    public Object listenerHolder;
    public Object receiverController;
    public app.measurement.ServiceController serviceController;
    public Object uploadController;
    public Object uploadDispatcher;
    public AppMeasurementImpl() {}
    public Object clock() { return null; }
    public static Object ensureInitialized(app.measurement.EventsController a0) { return null; }
    public app.measurement.ConfigHolder getConfigHolder() { return null; }
    public static Object handleResponse(java.lang.String a0, int a1, java.lang.Throwable a2, byte[] a3, java.util.Map a4) { return null; }
    public app.measurement.LoggerHolder logger() { return null; }
    public app.measurement.MeasurementScheduler scheduler() { return null; }
    public Object startUploads() { return null; }
}

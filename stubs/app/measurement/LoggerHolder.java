// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler, KindDispatcher use (no job runs them); plain bodies.
package app.measurement;

public class LoggerHolder {
    public app.logging.LogChannel debug;
    public app.measurement.DebugLog debugLog;
    public app.logging.LogChannel error;
    public app.measurement.ErrorLog errorLog;
    public app.logging.LogChannel info;
    public app.logging.LogChannel internalError;
    public app.logging.LogChannel internalWarning;
    public app.logging.LogChannel serviceError;
    public app.logging.LogChannel serviceWarning;
    public app.logging.LogChannel verbose;
    public app.measurement.VerboseLog verboseLog;
    public app.logging.LogChannel warning;
    public LoggerHolder() {}
}

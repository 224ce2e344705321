// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class MeasurementLogger {
    public logging.LogChannel debugLog;
    public logging.LogChannel errorLog;
    public logging.LogChannel infoLog;
    public logging.LogChannel monitoredErrorLog;
    public logging.LogChannel monitoredWarningLog;
    public logging.LogChannel serviceErrorLog;
    public logging.LogChannel serviceWarningLog;
    public logging.LogChannel verboseLog;
    public logging.LogChannel warningLog;
    public MeasurementLogger() {}
}

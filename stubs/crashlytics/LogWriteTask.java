// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package crashlytics;

public class LogWriteTask {
    public LogWriteTask() {}
    public LogWriteTask(crashlytics.CrashController a0, long a1, java.lang.String a2) {}
}

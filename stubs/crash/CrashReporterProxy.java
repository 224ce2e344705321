// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package crash;

public class CrashReporterProxy {
    public crash.Delegate delegate;
    public CrashReporterProxy() {}
}

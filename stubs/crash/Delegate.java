// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package crash;

public class Delegate {
    public Delegate() {}
    public Object set(crash.CrashReporterProxy a0) { return null; }
}

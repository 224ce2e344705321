// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package crashlytics;

public class CrashController {
    public static class Worker {
        public Object submit(Object task) { return null; }
    }
    public final Worker worker = new Worker();
    public CrashController() {}
}

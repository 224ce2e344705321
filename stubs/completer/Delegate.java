// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package completer;

public class Delegate {
    public Delegate() {}
    public Object addListener(streaming.DeferredTask a0, executors.CameraExecutor a1) { return null; }
}

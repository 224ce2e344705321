// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package streaming;

public class DeferredTask {
    public DeferredTask() {}
    public DeferredTask(int a0, capture.CameraControl a1, capture.ResultListener a2) {}
}

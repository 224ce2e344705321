// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package capture;

public class CameraControl {
    public executors.CameraExecutor executor;
    public CameraControl() {}
    public Object addCaptureListener(capture.ResultListener a0) { return null; }
}

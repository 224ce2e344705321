// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package imagecapture;

public class CaptureTracker {
    public boolean aborted;
    public imagecapture.CaptureJob job;
    public imagecapture.Listener listener;
    public imagecapture.RetryControl retryControl;
    public CaptureTracker() {}
    public Object finish() { return null; }
}

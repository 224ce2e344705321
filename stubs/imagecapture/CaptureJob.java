// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package imagecapture;

public class CaptureJob {
    public imagecapture.Executor executor;
    public int retriesLeft;
    public CaptureJob() {}
}

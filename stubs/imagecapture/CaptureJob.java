// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package imagecapture;

public class CaptureJob {
    public Object executor;
    public int retriesLeft;
    public CaptureJob() {}
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package imagecapture;

public class RetryControl {
    public RetryControl() {}
    public Object retry(imagecapture.CaptureJob a0) { return null; }
}

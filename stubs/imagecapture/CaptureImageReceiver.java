// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package imagecapture;

public class CaptureImageReceiver {
    public imagecapture.PendingCapture currentCapture;
    public CaptureImageReceiver() {}
    public Object onImage(camera.ImageFrame a0) { return null; }
}

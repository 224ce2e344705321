// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package imagecapture;

public class Listener {
    public Listener() {}
    public Object onFailure(camera.CaptureException a0) { return null; }
}

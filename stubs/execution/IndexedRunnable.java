// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package execution;

public class IndexedRunnable {
    public IndexedRunnable() {}
    public IndexedRunnable(int a0, imagecapture.CaptureJob a1, camera.CaptureException a2) {}
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package camera;

public class ImageQueue {
    public Object lock;
    public int receivedCount;
    public ImageQueue() {}
    public Object readImage(androidx.camera.core.impl.q1 a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package capture;

public class ZslControl {
    public capture.ImageRingBuffer imageRingBuffer;
    public ZslControl() {}
}

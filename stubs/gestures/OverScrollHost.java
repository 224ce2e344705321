// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package gestures;

public class OverScrollHost {
    public Object matrix;
    public int maxScale;
    public OverScrollHost() {}
    public Object applyMatrix() { return null; }
    public int getScale() { return 0; }
}

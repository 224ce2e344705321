// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate and RenderTask (kind 2, fling) use (no job runs them); plain bodies.
package gestures;

public class OverScrollHost {
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();
    public float maxScale;
    public android.widget.ImageView imageView;
    public OverScrollHost() {}
    public void applyMatrix() {}
    public float getScale() { return 1f; }
}

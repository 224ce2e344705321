// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package roundrect;

public class RoundRectDrawable {
    public boolean preventCornerOverlap;
    public float radius;
    public float shadowSize;
    public boolean useCompatPadding;
    public RoundRectDrawable() {}
    public Object invalidateSelf() { return null; }
    public Object updateBounds(Object a0) { return null; }
}

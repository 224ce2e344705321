// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package app.drawing;

public class EdgePath {
    public EdgePath() {}
    public Object lineTo(float a0, float a1) { return null; }
    public void reset(float a0, float a1, float a2, float a3) { }
}

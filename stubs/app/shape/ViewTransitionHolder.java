// Stand-in for a library internal (Material's ShapePath) that only the library kinds of AppHelper and ArcShape use (no job runs them); plain bodies.
package app.shape;

public class ViewTransitionHolder {
    public ViewTransitionHolder() {}
    public void reset(float a0, float a1, float a2, float a3) { }
    public void lineTo(float a0, float a1) { }
}

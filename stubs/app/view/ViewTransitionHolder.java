// Stand-in for a library internal that only the library kinds of PreDrawDispatcher use (no job runs them); plain bodies.
package app.view;

public class ViewTransitionHolder {
    public android.view.View child;
    public android.view.ViewGroup parent;
    public ViewTransitionHolder() {}
    public Object postInvalidateOnAnimation() { return null; }
}

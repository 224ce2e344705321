// Stand-in for a library internal that only the library kinds of PreDrawDispatcher use (no job runs them); plain bodies.
package targets;

public class ViewTargetRef {
    public java.util.ArrayList callbacks;
    public android.view.ViewTreeObserver.OnPreDrawListener preDrawListener;
    public android.view.View view;
    public ViewTargetRef() {}
    public int resolveSize(int a0, int a1, int a2) { return 0; }
}

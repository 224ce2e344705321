// Stand-in for CoordinatorLayout's LayoutParams internals (the behavior field) that only the library kinds of TypedDelegate read (no job runs them); plain bodies.
package androidx.coordinatorlayout.widget;

public class b_2 extends android.view.ViewGroup.LayoutParams {
    public Object a;

    public b_2() {
        super(0, 0);
    }
}

// Stand-in for the CoordinatorLayout internals (last insets, status-bar-background flag) that only the library kinds of TypedDelegate read (no job runs them); plain bodies.
package androidx.coordinatorlayout.widget;

public class c_2 extends CoordinatorLayout {
    public viewcompat.WindowInsetsData n;
    public boolean o;

    public c_2(android.content.Context a0) {
        super(a0);
    }
}

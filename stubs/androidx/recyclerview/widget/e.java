// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package androidx.recyclerview.widget;

public class e extends android.animation.AnimatorListenerAdapter {
    public e() {}
    public e(androidx.recyclerview.widget.i_2 a0, androidx.recyclerview.widget.h1_2 a1, int a2, android.view.View a3, int a4, android.view.ViewPropertyAnimator a5) {}
}

// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them):
// BottomAppBar's private inset flags, inset values, animators and the two relayout steps; plain bodies.
package com.google.android.material.bottomappbar;

public class InsetsBottomAppBar extends BottomAppBar {
    public android.animation.Animator d;
    public android.animation.Animator e;
    public boolean i;
    public boolean j;
    public boolean k;
    public int p;
    public int q;
    public int r;
    public InsetsBottomAppBar(android.content.Context context) { super(context); }
    public void j() { }
    public void k() { }
}

// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them):
// CollapsingToolbarLayout's private last-insets field; plain bodies.
package com.google.android.material.appbar;

public class InsetsCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public viewcompat.WindowInsetsState y;
    public InsetsCollapsingToolbarLayout(android.content.Context context) { super(context); }
}

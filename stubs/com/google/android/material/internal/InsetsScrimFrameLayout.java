// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them):
// ScrimInsetsFrameLayout's inset foreground, insets rect and inset-change hook; plain bodies.
package com.google.android.material.internal;

public class InsetsScrimFrameLayout extends ScrimInsetsFrameLayout {
    public android.graphics.drawable.Drawable a;
    public android.graphics.Rect b;
    public InsetsScrimFrameLayout(android.content.Context context) { super(context); }
    public void a(viewcompat.WindowInsetsState insets) { }
}

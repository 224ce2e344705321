// Stand-in for a library internal that only the library kinds of AppHelper, BackgroundTask use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class n3_2 {
    public static android.graphics.drawable.Drawable y(android.content.Context a0, int a1) { return null; }
    public n3_2() {}
    public static int W(android.app.Activity a0, int a1) { return 0; }
    public static float Z(android.app.Activity a0) { return 0; }
    public static android.graphics.Bitmap a(android.graphics.Bitmap a0, int a1) { return null; }
    public static int z(java.lang.String a0) { return 0; }
}

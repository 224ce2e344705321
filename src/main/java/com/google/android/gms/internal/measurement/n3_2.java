/*
 * The app's own picture helpers placed in this package: a and z (EXIF orientation) run in the collage and the
 * quick edit. y, W and Z are only named by the library kinds of AppHelper and BackgroundTask (no job runs them).
 */
package com.google.android.gms.internal.measurement;

public class n3_2 {
    public static android.graphics.drawable.Drawable y(android.content.Context a0, int a1) { return null; }
    public n3_2() {}
    public static int W(android.app.Activity a0, int a1) { return 0; }
    public static float Z(android.app.Activity a0) { return 0; }
    /** The bitmap turned upright for an EXIF orientation value (1..8); the same bitmap when nothing changes. */
    public static android.graphics.Bitmap a(android.graphics.Bitmap a0, int a1) {
        android.graphics.Matrix m = new android.graphics.Matrix();
        switch (a1) {
            case 2: m.setScale(-1, 1); break;
            case 3: m.setRotate(180); break;
            case 4: m.setScale(1, -1); break;
            case 5: m.setRotate(90); m.postScale(-1, 1); break;
            case 6: m.setRotate(90); break;
            case 7: m.setRotate(-90); m.postScale(-1, 1); break;
            case 8: m.setRotate(-90); break;
            default: return a0;
        }
        return android.graphics.Bitmap.createBitmap(a0, 0, 0, a0.getWidth(), a0.getHeight(), m, true);
    }
    /** The EXIF orientation value (1 = upright) of a picture file; 0 when it can't be read. */
    public static int z(java.lang.String a0) {
        try {
            return new android.media.ExifInterface(a0).getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 1);
        } catch (Exception e) {
            return 0;
        }
    }
}

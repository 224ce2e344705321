/*
 * Bitmap helpers of the picture screens (rotate by the EXIF degrees, mirror, scale) and the device
 * line of the feedback form.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;

import app.filename.BitmapUtils;

public final class BitmapUtil {

    /** The bitmap turned clockwise by degrees; the bitmap itself when degrees is 0. */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Mode 0 mirrors left to right, mode 1 top to bottom, mode 2 both. */
    public static Bitmap flip(Bitmap bitmap, int mode) {
        return BitmapUtils.flip(bitmap, mode);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        return BitmapUtils.scaleBitmap(bitmap, scale);
    }

    /** Maker, model and Android version of this device, e.g. "Google Pixel 7 Android 14". */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}

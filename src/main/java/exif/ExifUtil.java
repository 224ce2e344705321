/*
 * Reads how far a JPEG must be turned to stand upright, from its EXIF orientation tag.
 */
package exif;

import android.media.ExifInterface;

import java.io.IOException;

public final class ExifUtil {

    /** 0, 90, 180 or 270; 0 when the file has no orientation tag or cannot be read. */
    public static int getOrientation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}

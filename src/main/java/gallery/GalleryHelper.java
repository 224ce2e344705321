/*
 * Builds a ContentValues row from the file's path, name, size and the given dimensions, then
 * inserts it into the external images table through the application's content resolver.
 */
package gallery;

import android.content.ContentValues;
import android.provider.MediaStore;

import com.melvevel.project.app.BaseApplication;

import java.io.File;

/**
 * Makes a saved JPEG known to the system gallery (a MediaStore image row for the file).
 */
public final class GalleryHelper {

    private GalleryHelper() {
    }

    /** dateTaken 0 means now. */
    public static void addImage(int width, int height, long dateTaken, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        // The size is read from disk at call time, so the file must already be fully written;
        // File.length gives 0 for a missing file.
        values.put(MediaStore.Images.Media.SIZE, file.length());
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken == 0L ? System.currentTimeMillis() : dateTaken);
        try {
            BaseApplication.instance.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            // An insert failure is only printed, so callers are never told the row was not added.
            e.printStackTrace();
        }
    }
}

package app.pictureedit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Shared state of the photo edit after a capture: the watermark type of the shot and the callback
 * that receives the saved path. Also turns bitmaps and records the saved picture in the album.
 */
public final class ImageEditor {
    public static final ImageEditor INSTANCE = new ImageEditor();

    public String watermarkType;
    public EditCallback callback;

    private ImageEditor() {
    }

    /** The bitmap turned clockwise by the angle; 0 returns it unchanged. */
    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Records a saved picture in the album: latest path, album row, media library (its twin AlbumExporter.saveToAlbum). */
    public void recordSize(int width, int height, String path) {
        watermark.AlbumExporter.DEFAULT.saveToAlbum(width, height, path);
    }
}

package app.pictureedit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.camera.helper.CameraHelper;
import app.watermark2.AppUtils;

/**
 * Draws the rendered watermark layer of the camera screen (watermark frame, logo and on-site
 * picture, as laid over the preview) onto the photo, scaled from the preview width to the photo,
 * saves the result to the work folder with its EXIF data and hands the path to the editor's
 * callback. Runs on the background executor.
 */
public final class EditTask implements Runnable {
    public final Bitmap photo;
    public final Bitmap mark;
    public final int rotation;
    public final int bottomMargin;

    public EditTask(Bitmap photo, Bitmap mark, int rotation, int bottomMargin) {
        this.photo = photo;
        this.mark = mark;
        this.rotation = rotation;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final void run() {
        ImageEditor editor = ImageEditor.INSTANCE;
        Bitmap bmp = photo;
        // A null photo ends the task before saving, so the callback is never called.
        if (bmp == null) {
            return;
        }
        Bitmap watermarkBmp = mark;
        int offsetY = bottomMargin;
        // Draws straight onto the photo, which DispatchTask made mutable.
        Canvas canvas = new Canvas(bmp);
        if (watermarkBmp != null && watermarkBmp.getWidth() > 0) {
            Matrix matrix = new Matrix();
            float watermarkScale = 1.0f;
            if (rotation == 90 || rotation == 270) {
                // The layer was rendered upright on the screen; the photo was turned, so the layer
                // is turned the same way and its (former) width is fitted to the photo height.
                watermarkBmp = ImageEditor.rotateBitmap(watermarkBmp, rotation);
                watermarkScale = (float) ((bmp.getHeight() * 1.0) / watermarkBmp.getHeight());
                offsetY = 0;
            } else {
                // Maps preview pixels to photo pixels, e.g. 4000 / 1080 ≈ 3.70; the offset is
                // scaled by the same factor.
                watermarkScale = (float) ((bmp.getWidth() * 1.0) / watermarkBmp.getWidth());
                offsetY = (int) (offsetY * watermarkScale);
            }
            if (watermarkScale != 1.0f) {
                matrix.setScale(watermarkScale, watermarkScale);
                watermarkBmp = Bitmap.createBitmap(watermarkBmp, 0, 0, watermarkBmp.getWidth(), watermarkBmp.getHeight(), matrix, true);
            }
            canvas.drawBitmap(watermarkBmp, 0.0f, offsetY, null);
        }
        // The top-left and top-right logos the settings turn on (as RenderTask draws them).
        drawCornerLogo(canvas, bmp, com.google.firebase.b_2.C() ? com.google.firebase.b_2.w() : null, true);
        drawCornerLogo(canvas, bmp, com.google.firebase.b_2.D() ? com.google.firebase.b_2.x() : null, false);
        String saved = CameraHelper.saveCameraEditPicture(bmp, editor.watermarkType, null, false);
        // EXIF is written only for a saved file, and its album entry is made here unless custom file
        // names are on (then after the naming); the callback receives the path even when it is empty.
        if (!TextUtils.isEmpty(saved)) {
            if (!AppUtils.isCustomFilenameEnabled()) {
                editor.recordSize(bmp.getWidth(), bmp.getHeight(), saved);
            }
            CameraHelper.writeExifAttributes(saved, editor.watermarkType);
        }
        EditCallback callback = editor.callback;
        if (callback != null) {
            callback.onEditDone(saved);
        }
    }

    /** A logo picture a tenth of the photo wide (its height when turned), 10 dp (on screen) in from the top corner. */
    private void drawCornerLogo(Canvas canvas, Bitmap photo, String path, boolean left) {
        Bitmap logo = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        if (logo == null) {
            return;
        }
        int width = (rotation == 90 || rotation == 270 ? photo.getHeight() : photo.getWidth()) / 10;
        logo = Bitmap.createScaledBitmap(logo, width, Math.max(1, logo.getHeight() * width / logo.getWidth()), true);
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float margin = 10 * metrics.density * photo.getWidth() / metrics.widthPixels;
        canvas.drawBitmap(logo, left ? margin : photo.getWidth() - logo.getWidth() - margin, margin, null);
    }
}

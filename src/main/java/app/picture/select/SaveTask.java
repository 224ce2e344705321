/*
 * Background step of PictureEditFragment.startSave: composes the overlays onto each source picture
 * in order (the index is the saved file's number), fills savedPaths and counts the finished ones in
 * remaining, then hands the saved paths back through notifyPaths.
 */
package app.picture.select;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

public final class SaveTask implements Runnable {

    public final PictureEditFragment fragment;
    public final String[] imagePaths;
    public final boolean isEngineering;
    public final int count;
    public final String[] savedPaths;
    public final Bitmap frameBitmap;
    public final Bitmap logoBitmap;
    public final Bitmap frame1Bitmap;
    public final boolean centerTag;
    public final String watermark;
    public final AtomicInteger remaining;

    public SaveTask(PictureEditFragment fragment, String[] imagePaths, boolean isEngineering, int count, String[] savedPaths, Bitmap frameBitmap, Bitmap logoBitmap, Bitmap frame1Bitmap, boolean centerTag, String watermark, AtomicInteger remaining) {
        this.fragment = fragment;
        this.imagePaths = imagePaths;
        this.isEngineering = isEngineering;
        this.count = count;
        this.savedPaths = savedPaths;
        this.frameBitmap = frameBitmap;
        this.logoBitmap = logoBitmap;
        this.frame1Bitmap = frame1Bitmap;
        this.centerTag = centerTag;
        this.watermark = watermark;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        for (int i = 0; i < count; i++) {
            savedPaths[i] = PictureEditFragment.composeAndSave(fragment, frameBitmap, logoBitmap, frame1Bitmap, imagePaths[i], centerTag, i, watermark);
            remaining.incrementAndGet();
        }
        PictureEditFragment.notifyPaths(fragment, savedPaths);
    }
}

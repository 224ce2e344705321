/*
 * Composes the overlays onto every selected picture one after the other (used when the watermark's
 * tag saves into its own folder, so the numbered names follow the list order), then shows the
 * saved paths in the activity's preview list. Each picture gets its own copies of the overlays,
 * since composeImage recycles the bitmaps it is given.
 */
package app.editpicture;

import android.graphics.Bitmap;

import com.melvevel.project.data.info.PictureBean;

import java.util.ArrayList;

public final class PictureBatchTask implements Runnable {

    public final PictureEditFragment fragment;
    public final ArrayList pictures;
    public final Bitmap watermark;
    public final Bitmap moveBitmap;
    public final Bitmap logo;
    public final boolean east;
    public final String watermarkTag;
    public final ArrayList paths;

    public PictureBatchTask(PictureEditFragment fragment, ArrayList pictures, Bitmap watermark, Bitmap moveBitmap, Bitmap logo, boolean east, String watermarkTag, ArrayList paths) {
        this.fragment = fragment;
        this.pictures = new ArrayList(pictures);
        this.watermark = watermark;
        this.moveBitmap = moveBitmap;
        this.logo = logo;
        this.east = east;
        this.watermarkTag = watermarkTag;
        this.paths = paths;
    }

    static Bitmap copyOf(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled() ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    public void run() {
        for (int i = 0; i < pictures.size(); i++) {
            PictureBean bean = (PictureBean) pictures.get(i);
            paths.add(PictureEditFragment.composeImage(fragment, copyOf(watermark), copyOf(moveBitmap), copyOf(logo), bean.albumPath, east, i, watermarkTag));
        }
        PictureProcessTask.showResult(fragment, paths);
    }
}

/*
 * Composes the overlays onto one selected picture; the task that adds the last of the size paths
 * shows them all in the activity's preview list. The overlays are copied when the task is made,
 * since composeImage recycles the bitmaps it is given.
 */
package app.editpicture;

import android.graphics.Bitmap;
import android.os.Handler;

import com.melvevel.project.data.info.PictureBean;

import java.util.ArrayList;

public final class PictureProcessTask implements Runnable {

    public final PictureEditFragment fragment;
    public final Bitmap watermark;
    public final Bitmap moveBitmap;
    public final Bitmap logo;
    public final PictureBean picture;
    public final boolean east;
    public final int index;
    public final String watermarkTag;
    public final ArrayList paths;
    public final int size;

    public PictureProcessTask(PictureEditFragment fragment, Bitmap watermark, Bitmap moveBitmap, Bitmap logo, PictureBean picture, boolean east, int index, String watermarkTag, ArrayList paths, int size) {
        this.fragment = fragment;
        this.watermark = PictureBatchTask.copyOf(watermark);
        this.moveBitmap = PictureBatchTask.copyOf(moveBitmap);
        this.logo = PictureBatchTask.copyOf(logo);
        this.picture = picture;
        this.east = east;
        this.index = index;
        this.watermarkTag = watermarkTag;
        this.paths = paths;
        this.size = size;
    }

    @Override
    public void run() {
        String path = PictureEditFragment.composeImage(fragment, watermark, moveBitmap, logo, picture.albumPath, east, index, watermarkTag);
        synchronized (paths) {
            paths.add(path);
            if (paths.size() < size) {
                return;
            }
        }
        showResult(fragment, paths);
    }

    /** Posts the saved paths to the activity's preview list on the fragment's handler. */
    static void showResult(PictureEditFragment fragment, ArrayList paths) {
        Handler handler = fragment.appCompatDelegate;
        if (handler != null) {
            handler.post(() -> {
                if (fragment.activity != null) {
                    fragment.activity.showPreviewList(new ArrayList(paths));
                }
            });
        }
    }
}

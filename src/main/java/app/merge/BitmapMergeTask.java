/*
 * As a Runnable, this merges a list of pictures with two side bitmaps into one image, optionally
 * adds a theme border, then saves the result. The merge step is chosen by mergeMode and receives
 * the layout and callback for progress. Whatever happens, the finally block recycles the bitmaps
 * and makes one onResult call with a status code and either the saved path or null.
 */
package app.merge;

import callback.MergeCallback;
import app.picture.AppHelper;
import app.prefs.PreferenceStore;


import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.melvevel.project.data.info.PTThemeDataBean;

import java.util.ArrayList;

/**
 * 1.合成图片
 * 2.合成边框
 * 3.保存图片
 */
public final class BitmapMergeTask implements Runnable {
    public final AppHelper manager;
    public final ArrayList pictures;
    public final MergeCallback callback;
    public final int mergeMode;
    public final Bitmap leftBitmap;
    public final Bitmap rightBitmap;
    public final int layout;
    public final PTThemeDataBean theme;

    public BitmapMergeTask(AppHelper manager, ArrayList pictures, MergeCallback callback, int mergeMode,
                           Bitmap leftBitmap, Bitmap rightBitmap, int layout, PTThemeDataBean theme) {
        this.manager = manager;
        this.pictures = pictures;
        this.callback = callback;
        this.mergeMode = mergeMode;
        this.leftBitmap = leftBitmap;
        this.rightBitmap = rightBitmap;
        this.layout = layout;
        this.theme = theme;
    }

    @Override
    public void run() {
        String outPath = null;
        Bitmap mergedBitmap = null;
        // 回调状态：0 成功，1 图片过多，2 失败，3 没有图片
        int status = 2;
        try {
            if (pictures.isEmpty()) {
                // Returning here still runs the finally block, so the callback gets status 3 with
                // a null path.
                status = 3;
                return;
            }
            // 进度通知总数
            int totalSteps = pictures.size();
            // Progress starts at 0 out of one step per picture; for example, five pictures report
            // 0 of 5.
            AppHelper.reportProgress(this.callback, 0, totalSteps);

            // 合成图片
            if (this.mergeMode == 1) {
                mergedBitmap = AppHelper.mergeBitmap1(this.manager, this.leftBitmap, this.rightBitmap, this.pictures, this.callback);
            } else if (this.mergeMode == 2) {
                mergedBitmap = AppHelper.mergeBitmap2(this.manager, this.leftBitmap, this.rightBitmap, this.pictures, this.layout, this.callback);
            } else if (this.mergeMode == 3){
                mergedBitmap = AppHelper.mergeBitmap3(this.manager, this.leftBitmap, this.rightBitmap, this.pictures, this.layout, this.callback);
            }
            if (mergedBitmap == null) {
                return;
            }

            // 图片加边框
            if (this.theme != null) {
                // An Empty theme means no border, so the merged bitmap is saved as it is.
                if (!"Empty".equals(this.theme.ptTag)) {
                    mergedBitmap = AppHelper.addBorder(this.manager, mergedBitmap, this.theme);
                }
            }

            // 保存图片
            outPath = com.google.android.gms.internal.measurement.j3_2.L(mergedBitmap, null, false);
            // Only a non-empty saved path counts as success; that path is also stored under
            // key_album_imgpath and logged with the image size.
            if (!TextUtils.isEmpty(outPath)) {
                org.chromium.support_lib_boundary.util.b_2.x(outPath);
                PreferenceStore.instance.putString("key_album_imgpath", outPath);
                gallery.GalleryHelper.addImage(mergedBitmap.getWidth(), mergedBitmap.getHeight(), 0L, outPath);
                status = 0;
            }
        } catch (MergeInterruptedException e) {
            Log.e("BitmapMergeManager", "mergePicture too many pictures: " + this.pictures.size());
            status = 1;
            outPath = null;
        } catch(Exception | OutOfMemoryError e) {
            Log.e("BitmapMergeManager", "mergePicture failed", e);
            status = 2;
            outPath = null;
        } finally {
            if (mergedBitmap != null && !mergedBitmap.isRecycled()) {
                mergedBitmap.recycle();
            }
            // The input bitmaps are recycled even on success, so callers must not use them after
            // handing them to this task.
            if (this.leftBitmap != null && !this.leftBitmap.isRecycled()) {
                this.leftBitmap.recycle();
            }
            if (this.rightBitmap != null && !this.rightBitmap.isRecycled()) {
                this.rightBitmap.recycle();
            }
            // Guarded so that an exception thrown by the callback is logged rather than escaping
            // run.
            try {
                this.callback.onResult(status, outPath);
            } catch (Exception e) {
                Log.e("BitmapMergeManager", "mergePicture callback failed", e);
            }
        }
    }
}

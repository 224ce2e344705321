/*
 * Builds tall collage images from a list of pictures and implements a set of small platform,
 * logging, task and factory callbacks. The three merge methods lay pictures out in a single
 * column, two columns or three columns between an optional header and footer bitmap. Before
 * allocating the output they check its size with isSizeAllowed, and they report progress per
 * picture through reportProgress. Each picture file is loaded through decodeSampled and, in the
 * grids, placed by drawPictureFit. The merges and addBorder recycle the bitmaps they consume, so
 * callers must not reuse inputs they hand over.
 */
package app.picture;

import app.crypto.TaskExecutor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.r0_2;

import app.core.DigestHolder;
import app.core.VersionResult;

import app.platform.PlatformBridge;

import com.android.billingclient.api.n_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.PingTuActivity;

import app.callback.ResultCallback;

import app.adapter.UiUpdateRunnable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import app.module.StackTraceFilter;
import app.module.VersionChecker;

import app.time.TimeSource;

import org.json.JSONObject;

import app.marker.Marker;

import callback.MergeCallback;

import app.filename.BitmapUtils;

import app.media.MediaHelper;
import app.prefs.PreferenceStore;
import app.merge.MergeInterruptedException;

import app.factory.ObjectFactory;
import app.provider.ValueProvider;
import app.event.EventHook;
import app.tracking.Tracker;
import app.resource.ResourceHook;
import app.task.ContinuationFn;
import app.task.TaskResult;
import app.log.LogListener;
import app.model.DefaultViewModel;
import app.trace.TraceEntry;

/**
 * One object answers many callback interfaces. Of the instance methods, only create reads kind;
 * every other method ignores instance state.
 */
public class AppHelper implements PlatformBridge, ObjectFactory, ValueProvider, EventHook, ResultCallback, Tracker, StackTraceFilter, r0_2, TimeSource, Marker, ResourceHook, ContinuationFn, LogListener {

    public static AppHelper instance;

    public static boolean initialized;

    public final int kind;

    public AppHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void logMessage(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    /**
     * Stacks the header, then each picture scaled to the full output width, then the footer.
     * Header and footer size the canvas only when both are non-null; otherwise the width falls
     * back to 1.5 times b_2.q() and the pictures start at the top. Returns null, recycling only
     * the canvas bitmap, if no picture could be drawn. Throws MergeInterruptedException if the
     * output would exceed the heap budget.
     */
    public static Bitmap mergeBitmap1(AppHelper appHelper, Bitmap bitmap, Bitmap bitmap2, List list, MergeCallback mergeCallback) {
        int width;
        int totalHeight;
        int offsetY = 0;
        if (bitmap == null || bitmap2 == null) {
            width = 0;
            totalHeight = 0;
        } else {
            width = bitmap.getWidth();
            int headerHeight = bitmap.getHeight();
            totalHeight = bitmap2.getHeight() + headerHeight;
            offsetY = headerHeight;
        }
        if (width == 0) {
            width = (int) (com.google.firebase.b_2.q() * 1.5f);
        }
        // Heights are measured in a first pass from file bounds alone, so the canvas can be
        // allocated once at its final size.
        int[] heights = new int[list.size()];
        for (int index = 0; index < list.size(); index++) {
            PictureBean pictureBean = (PictureBean) list.get(index);
            String path = pictureBean.albumPath;
            int scaledHeight = 0;
            if (!TextUtils.isEmpty(path) && width > 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                if (outWidth > 0 && outHeight > 0) {
                    // EXIF orientations 5 to 8 are turned by 90 degrees; the ratio below is shown height over shown width
                    int orientation = n3_2.z(path);
                    // Example with no rotation, a 4000x3000 photo and width 1080: after the swap
                    // outWidth is 3000 and outHeight is 4000, so scaledHeight is
                    // ceil(3000*1080/4000) = 810.
                    if (!(orientation == 6 || orientation == 8 || orientation == 5 || orientation == 7)) {
                        int swap = outHeight;
                        outHeight = outWidth;
                        outWidth = swap;
                    }
                    scaledHeight = (int) Math.ceil(outWidth * width * 1.0d / outHeight);
                }
            }
            // A picture with an empty path or unreadable bounds keeps height 0. It takes no space
            // and is skipped in the drawing pass, but still counts toward progress.
            heights[index] = scaledHeight;
            totalHeight += scaledHeight;
        }
        if (!isSizeAllowed(width, totalHeight)) {
            Log.e("BitmapMergeManager", "mergeBitmap1 output too large: " + width + "x" + totalHeight);
            throw new MergeInterruptedException();
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        int drawn = 0;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        }
        for (int index = 0; index < list.size(); index++) {
            int pictureHeight = heights[index];
            if (pictureHeight > 0) {
                String path = ((PictureBean) list.get(index)).albumPath;
                Bitmap decodeSampled = decodeSampled(width, pictureHeight, path);
                if (decodeSampled != null) {
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeSampled, width, pictureHeight, true);
                    // The intermediate decode is recycled only when createScaledBitmap produced a
                    // separate object; recycling a shared one would break the drawing that
                    // follows.
                    if (!(createScaledBitmap == decodeSampled || decodeSampled.isRecycled())) {
                        decodeSampled.recycle();
                    }
                    if (createScaledBitmap != null) {
                        canvas.drawBitmap(createScaledBitmap, 0.0f, (float) offsetY, (Paint) null);
                        drawn++;
                        if (!createScaledBitmap.isRecycled()) {
                            createScaledBitmap.recycle();
                        }
                    }
                }
            }
            offsetY += pictureHeight;
            reportProgress(mergeCallback, index + 1, list.size());
        }
        // The footer is drawn only after this check, so an all-failed merge never touches it.
        if (drawn == 0) {
            createBitmap.recycle();
            return null;
        }
        if (bitmap2 != null) {
            canvas.drawBitmap(bitmap2, 0.0f, (float) offsetY, (Paint) null);
        }
        return createBitmap;
    }

    /**
     * Two-column grid on a white background. Header and footer are first enlarged by 1.5 and set
     * the width when both are given. Pictures fill the grid left then right, row by row.
     */
    public static Bitmap mergeBitmap2(AppHelper appHelper, Bitmap bitmap, Bitmap bitmap2, List list, int ratioType, MergeCallback mergeCallback) {
        int width;
        int offsetY;
        int fixedHeight = 0;
        if (bitmap != null && bitmap2 != null) {
            bitmap = BitmapUtils.scale(bitmap, 1.5f);
            bitmap2 = BitmapUtils.scale(bitmap2, 1.5f);
            width = bitmap.getWidth();
            offsetY = bitmap.getHeight();
            fixedHeight = bitmap2.getHeight() + offsetY;
        } else {
            width = 0;
            offsetY = 0;
        }
        if (width == 0) {
            width = (int) (com.google.firebase.b_2.q() * 1.5f);
        }
        // Rounds the row count up. Example: 5 pictures at width 1080 give 3 rows of 540-wide
        // cells, 720 high at 3:4 or 960 high at 9:16, adding 2160 or 2880 pixels to the header and
        // footer height.
        int rows = (list.size() / 2) + (list.size() % 2);
        float cellWidth = (1.0f * width) / 2.0f;
        float rowHeight = (cellWidth * 4.0f) / 3.0f;
        // ratio type 1 gives 9:16 cells, otherwise 3:4
        if (ratioType == 1) {
            rowHeight = (16.0f * cellWidth) / 9.0f;
        }
        int totalHeight = fixedHeight + (int) (rows * rowHeight);
        if (!isSizeAllowed(width, totalHeight)) {
            Log.e("BitmapMergeManager", "mergeBitmap2 output too large: " + width + "x" + totalHeight);
            throw new MergeInterruptedException();
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(Color.parseColor("#FFFFFFFF"));
        Canvas canvas = new Canvas(createBitmap);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        }
        int cellHeight = (int) rowHeight;
        int columnWidth = width / 2;
        int drawn = 0;
        int progress = 0;
        for (int row = 0; row < rows; row++) {
            // The right cell uses index+1. For an odd count the last row leaves its right cell
            // white.
            int index = row * 2;
            if (index < list.size()) {
                if (drawPictureFit(canvas, ((PictureBean) list.get(index)).albumPath, 0, offsetY, columnWidth, cellHeight)) {
                    drawn++;
                }
                progress++;
                reportProgress(mergeCallback, progress, list.size());
            }
            index++;
            if (index < list.size()) {
                if (drawPictureFit(canvas, ((PictureBean) list.get(index)).albumPath, columnWidth, offsetY, columnWidth, cellHeight)) {
                    drawn++;
                }
                progress++;
                reportProgress(mergeCallback, progress, list.size());
            }
            offsetY += cellHeight;
        }
        // The bitmaps held by the locals after scaling are recycled on both the null and success
        // paths, so callers get back only the merged bitmap.
        if (drawn == 0) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (bitmap2 != null && !bitmap2.isRecycled()) {
                bitmap2.recycle();
            }
            createBitmap.recycle();
            return null;
        }
        if (bitmap2 != null) {
            canvas.drawBitmap(bitmap2, 0.0f, (float) offsetY, (Paint) null);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            bitmap2.recycle();
        }
        return createBitmap;
    }

    /**
     * Same flow as mergeBitmap2 but with three columns. Cell x positions are column * (width / 3),
     * so for widths not divisible by 3 the leftover pixels remain white on the right.
     */
    public static Bitmap mergeBitmap3(AppHelper appHelper, Bitmap bitmap, Bitmap bitmap2, List list, int ratioType, MergeCallback mergeCallback) {
        int width;
        int offsetY;
        int fixedHeight = 0;
        if (bitmap == null || bitmap2 == null) {
            width = 0;
            offsetY = 0;
        } else {
            bitmap = BitmapUtils.scale(bitmap, 1.5f);
            bitmap2 = BitmapUtils.scale(bitmap2, 1.5f);
            width = bitmap.getWidth();
            offsetY = bitmap.getHeight();
            fixedHeight = bitmap2.getHeight() + offsetY;
        }
        if (width == 0) {
            width = (int) (com.google.firebase.b_2.q() * 1.5f);
        }
        // Ceiling division. Example: 7 pictures at width 1080 give 3 rows of 360-wide cells, 480
        // high at 3:4, and the last row holds one picture.
        int rows = (list.size() % 3) > 0 ? (list.size() / 3) + 1 : list.size() / 3;
        float cellWidth = (1.0f * width) / 3;
        float rowHeight = (4.0f * cellWidth) / 3.0f;
        // ratio type 1 gives 9:16 cells, otherwise 3:4
        if (ratioType == 1) {
            rowHeight = (cellWidth * 16.0f) / 9.0f;
        }
        int totalHeight = fixedHeight + (int) (rows * rowHeight);
        if (!isSizeAllowed(width, totalHeight)) {
            Log.e("BitmapMergeManager", "mergeBitmap3 output too large: " + width + "x" + totalHeight);
            throw new MergeInterruptedException();
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(Color.parseColor("#FFFFFFFF"));
        Canvas canvas = new Canvas(createBitmap);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        }
        int cellHeight = (int) rowHeight;
        int columnWidth = width / 3;
        int drawn = 0;
        int progress = 0;
        for (int row = 0; row < rows; row++) {
            int rowStart = row * 3;
            for (int column = 0; column < 3; column++) {
                int index = rowStart + column;
                // Stops filling the final partial row once the list runs out.
                if (index >= list.size()) {
                    break;
                }
                if (drawPictureFit(canvas, ((PictureBean) list.get(index)).albumPath, column * columnWidth, offsetY, columnWidth, cellHeight)) {
                    drawn++;
                }
                progress++;
                reportProgress(mergeCallback, progress, list.size());
            }
            offsetY += cellHeight;
        }
        if (drawn == 0) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (bitmap2 != null && !bitmap2.isRecycled()) {
                bitmap2.recycle();
            }
            createBitmap.recycle();
            return null;
        }
        if (bitmap2 != null) {
            canvas.drawBitmap(bitmap2, 0.0f, (float) offsetY, (Paint) null);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            bitmap2.recycle();
        }
        return createBitmap;
    }

    /**
     * Pads the bitmap with the theme background colour. The padding is half of pt_recycler_margan,
     * split evenly between the two sides of each axis.
     */
    public static Bitmap addBorder(AppHelper appHelper, Bitmap bitmap, PTThemeDataBean pTThemeDataBean) {
        // Example: a 20 px dimension gives margin 10, so a 1000x800 picture becomes 1010x810,
        // drawn at offset 5 on each axis.
        int margin = (int) BaseApplication.instance.getResources().getDimension(R.dimen.pt_recycler_margan) / 2;
        int width = bitmap.getWidth() + margin;
        int height = bitmap.getHeight() + margin;
        // If the padded size is too large, the input is returned as is and is not recycled.
        // Otherwise the input is recycled and only the returned bitmap stays usable.
        if (!isSizeAllowed(width, height)) {
            return bitmap;
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        createBitmap.eraseColor(pTThemeDataBean.backColor);
        float offset = (float) (margin / 2);
        canvas.drawBitmap(bitmap, offset, offset, (Paint) null);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    // An ARGB_8888 bitmap of this size must fit into a third of the heap
    public static boolean isSizeAllowed(int width, int height) {
        // The long cast keeps width*height*4 from overflowing int. Example: with a 256 MiB heap
        // the limit is 89,478,485 bytes, so 1080x20000 (86,400,000) passes and 1080x21000
        // (90,720,000) fails. Zero or negative sides always fail.
        return width > 0 && height > 0 && (long) width * height * 4L <= Runtime.getRuntime().maxMemory() / 3L;
    }

    /**
     * Returns the file decoded with a power-of-two sample size so that neither displayed side
     * drops below the request. Returns null for an empty path, unreadable bounds or a failed
     * decode. The decoded bitmap and its orientation value go to n3_2.a before returning.
     */
    public static Bitmap decodeSampled(int reqWidth, int reqHeight, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Clamping to at least 1 lets the doubling loop end, because the quotients eventually fall
        // below 1.
        if (reqWidth <= 0) {
            reqWidth = 1;
        }
        if (reqHeight <= 0) {
            reqHeight = 1;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int sampleSize = 1;
        if (outWidth <= 0 || outHeight <= 0) {
            return null;
        }
        int orientation = n3_2.z(path);
        // The bounds are swapped for orientations 5 to 8 so that they compare against the request
        // in displayed orientation.
        if (orientation == 6 || orientation == 8 || orientation == 5 || orientation == 7) {
            int swap = outHeight;
            outHeight = outWidth;
            outWidth = swap;
        }
        // Largest power of two that still keeps both sides at least the requested size
        while (true) {
            // Example: a 4000x3000 file with a 540x720 request accepts 2 (2000x1500) and 4
            // (1000x750). It stops at 8 because 500 < 540, so decoding uses sample size 4.
            int next = sampleSize * 2;
            if (outWidth / next < reqWidth || outHeight / next < reqHeight) {
                break;
            }
            sampleSize = next;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
        if (decodeFile == null) {
            return null;
        }
        return n3_2.a(decodeFile, orientation);
    }

    /**
     * Fits a picture inside a cell, preserving aspect ratio, and centres it. Returns false only
     * when decoding fails, so the merge methods count drawn pictures from the return value.
     */
    public static boolean drawPictureFit(Canvas canvas, String path, int left, int top, int cellWidth, int cellHeight) {
        float target;
        float side;
        Bitmap decodeSampled = decodeSampled(cellWidth, cellHeight, path);
        if (decodeSampled == null) {
            return false;
        }
        // The first scale matches the longer side of the picture to the cell side in the same
        // direction. The second step shrinks further only if the other side still overflows.
        if (decodeSampled.getWidth() >= decodeSampled.getHeight()) {
            target = ((float) cellWidth) * 1.0f;
            side = (float) decodeSampled.getWidth();
        } else {
            target = ((float) cellHeight) * 1.0f;
            side = (float) decodeSampled.getHeight();
        }
        Bitmap scaled = BitmapUtils.scale(decodeSampled, target / side);
        float scale;
        if (scaled.getWidth() >= scaled.getHeight()) {
            if (scaled.getHeight() <= cellHeight) {
                scale = 1.0f;
            } else {
                scale = (1.0f * ((float) cellHeight)) / ((float) scaled.getHeight());
            }
        } else if (scaled.getWidth() <= cellWidth) {
            scale = 1.0f;
        } else {
            scale = (1.0f * ((float) cellWidth)) / ((float) scaled.getWidth());
        }
        if (scale != 1.0f) {
            scaled = BitmapUtils.scale(scaled, scale);
        }
        // Example: a 1000x750 decode in a 540x720 cell scales to 540x405 and is drawn at left+0,
        // top+157.
        canvas.drawBitmap(scaled, (float) ((Math.abs(cellWidth - scaled.getWidth()) / 2) + left), (float) ((Math.abs(cellHeight - scaled.getHeight()) / 2) + top), (Paint) null);
        if (!scaled.isRecycled()) {
            scaled.recycle();
        }
        return true;
    }

    /**
     * Reads only the first purchase and its first product id. An empty or null list, or a purchase
     * with no ids, stores 0 under the subscribe-time key.
     */
    public static void handleSubscription(List list) {
        if (list == null || list.size() <= 0) {
            PreferenceStore.instance.putLong(0L, "key_SubscribeUtil_subscribeTime");
            return;
        }
        n_2 purchase = (n_2) list.get(0);
        ArrayList skus = purchase.a();
        JSONObject jSONObject = purchase.c;
        if (skus.size() > 0) {
            // year365 saves subscription type 0 and month30 saves type 1. Any other id changes
            // nothing.
            if ("year365".equals(skus.get(0))) {
                jSONObject.optLong("purchaseTime");
                MediaHelper.saveSubscriptionType(0);
                return;
            }
            if ("month30".equals(skus.get(0))) {
                jSONObject.optLong("purchaseTime");
                MediaHelper.saveSubscriptionType(1);
            }
            return;
        }
        PreferenceStore.instance.putLong(0L, "key_SubscribeUtil_subscribeTime");
    }

    /**
     * Posts a UiUpdateRunnable with done/total and mode 2 on the activity's UI thread. The
     * callback's activity must be a PingTuActivity. Any exception, such as a failed cast, is
     * logged and swallowed so a merge is never aborted by progress reporting.
     */
    public static void reportProgress(MergeCallback mergeCallback, int done, int total) {
        try {
            ((PingTuActivity) mergeCallback.activity).runOnUiThread(new UiUpdateRunnable(mergeCallback, done, total, 2));
        } catch (Exception e) {
            Log.e("BitmapMergeManager", "mergePicture progress callback failed", e);
        }
    }

    @Override
    public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public Object create() {
        // kind 4 yields a DigestHolder wrapping SHA-256. If the algorithm is unavailable, the
        // exception goes to c_2.k and null is returned. Every other kind yields a new empty
        // ArrayList.
        switch (this.kind) {
            case 4:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    com.google.gson.internal.c_2.k(e);
                    return null;
                }
            default:
                return new ArrayList();
        }
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public VersionResult compareVersions(Context context, String name, VersionChecker versionChecker) {
        VersionResult versionResult = new VersionResult();
        versionResult.currentCode = versionChecker.getCurrentCode(context, name);
        versionResult.latestCode = versionChecker.getLatestCode(context, name, true);
        int current = versionResult.currentCode;
        // Status is 0 when both codes are 0, -1 when current is at least latest, and otherwise 1.
        // Example: current 12 and latest 15 give 1. Integer.compare against 0 only passes through
        // that sign.
        int compare = Integer.compare(current == 0 && versionResult.latestCode == 0 ? 0 : current >= versionResult.latestCode ? -1 : 1, 0);
        versionResult.status = compare;
        return versionResult;
    }

    @Override
    public void checkTrace(Object obj) {
        ((TraceEntry) obj).getClass();
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor.
        return new TaskExecutor(Executors.newSingleThreadExecutor(), 0);
    }

    @Override
    public long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void onEvent(int value) {
    }

    @Override
    public Bitmap newBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    // Keeps at most ten repetitions of a repeated run of frames
    @Override
    public StackTraceElement[] collapseStackTrace(StackTraceElement[] elements) {
        // The map holds the index at which each frame was last seen. A frame seen before suggests
        // a cycle whose length is the distance between the two positions.
        HashMap hashMap = new HashMap();
        StackTraceElement[] collapsed = new StackTraceElement[elements.length];
        int count = 0;
        int repeats = 1;
        int next;
        for (int index = 0; index < elements.length; index = next + 1) {
            StackTraceElement element = elements[index];
            Integer previous = (Integer) hashMap.get(element);
            copy:
            {
                if (previous != null) {
                    int previousIndex = previous;
                    int cycle = index - previousIndex;
                    // Example with frames A B A B: at index 2, A was last seen at 0, so the cycle
                    // length is 2. Frames 0-1 match frames 2-3, so the copy is kept while repeats
                    // < 10 and the scan jumps past it. Once ten occurrences are kept, later copies
                    // are skipped.
                    if (index + cycle <= elements.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycle) {
                                if (repeats < 10) {
                                    System.arraycopy(elements, index, collapsed, count, cycle);
                                    count += cycle;
                                    repeats++;
                                }
                                next = index + cycle - 1;
                                break copy;
                            }
                            // On a mismatch only the current frame is copied and the repeat
                            // counter resets to 1.
                            if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                collapsed[count] = elements[index];
                count++;
                repeats = 1;
                next = index;
            }
            hashMap.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(collapsed, 0, result, 0, count);
        // The original array is returned whenever nothing was removed.
        if (count < elements.length) {
            return result;
        }
        return elements;
    }

    @Override
    public boolean hasCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public void logDebugState(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public void logError(Level level, String message, Throwable th) {
        System.out.println("[" + level + "] " + message);
        // A null throwable makes this throw after the message is printed.
        th.printStackTrace(System.out);
    }

    @Override
    public void onReset() {
    }

    @Override
    public p0_2 b(Class modelClass) {
        // The requested class is ignored; every call returns a new DefaultViewModel.
        return new DefaultViewModel();
    }

    @Override
    public Object then(TaskResult taskResult) {
        // A failed settings task is only logged. Both outcomes continue with a null result.
        if (!taskResult.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", taskResult.getException());
        }
        return null;
    }
}

/*
 * Registers a saved image or video file with the system media store so that it shows in the
 * gallery. notifyAlbum moves the work onto ExecutorThread's worker, where it inserts a row with
 * name, size, dates, dimensions and MIME type and then asks the media scanner to scan the path.
 * Both full insert methods first check the file through FileUtil.checkFile and fill the shared
 * columns through initCommonContentValues. Times of zero or less become the current time.
 * Exceptions from an insert are swallowed by the short wrapper overloads.
 */
package com.melvevel.project.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.http.ExecutorThread;

import java.io.File;

public class AlbumNotifyUtil {


    /**
     * A positive timestamp selects the video path, where it is passed on as the duration argument;
     * zero or less selects the image path. In both cases the scan runs after the insert, on the
     * same worker thread. Exceptions thrown while scheduling are ignored.
     */
    public static void notifyAlbum(long timestamp, String path, int width, int height) {

        Log.e("ceshi", "notifyAlbum: width == "+width+", "+height) ;
        try {
            ExecutorThread.instance().executeThread(new Runnable() {
                @Override
                public void run() {
                    if (timestamp > 0) {
                        insertVideoToMediaStore(BaseApplication.instance, path, width, height, timestamp);
                    } else {
                        insertImageToMediaStore(BaseApplication.instance, path, width, height);
                    }
                    updateMediaStore(path);
                }
            });
        } catch (Exception e) {
            //不做处理
        }

    }
    /**
     * On KitKat and later, scans the single file and, once the scanner reports its uri, broadcasts
     * a scan-file intent for that uri. On older versions, broadcasts media-mounted for the file's
     * parent folder. A null or empty path does nothing.
     */
    public static void updateMediaStore(final String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(BaseApplication.instance, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    BaseApplication.instance.sendBroadcast(intent);
                }
            });


        } else {
            String relationDir = new File(path).getParent();
            File file = new File(relationDir);
            BaseApplication.instance.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(file.getAbsoluteFile())));
        }
    }

    /**
     * insert image to media store 图片
     *
     * @param imagePath save path
     * @param width     image width
     * @param height    image height
     */
    public static void insertImageToMediaStore(Context context, String imagePath, int width, int height) {
        try {
            // A dateTaken of 0 makes the full overload use the current time. Any exception from
            // the insert is dropped.
            insertImageToMediaStore(context, imagePath, 0, width, height);
        } catch (Exception e) {

        }
    }
    /**
     * insert video to media store 视频
     *
     * @param videoPath save path
     * @param width     video width
     * @param height    video height
     * @param duration  video Duration
     */
    public static void insertVideoToMediaStore(Context context, String videoPath, int width, int height, long duration) {
        try {
            // As with images, a dateTaken of 0 means now, and exceptions are dropped.
            insertVideoToMediaStore(context, videoPath, 0, width, height, duration);
        } catch (Exception e) {

        }
    }

    /**
     * insert image to media store 图片
     *
     * @param imagePath save path
     * @param dateTaken image create date
     * @param width     image width
     * @param height    image height
     */
    public static void insertImageToMediaStore(Context context, String imagePath, long dateTaken, int width, int height) {

        // A file that fails the check is not inserted at all.
        if (!FileUtil.checkFile(imagePath)) {
            return;
        }
        // A positive value is kept as is; for example, 0 becomes System.currentTimeMillis().
        dateTaken = getTimeWrap(dateTaken);
        // dateTaken has already been wrapped here, so the second getTimeWrap inside returns it
        // unchanged. Date added and date modified get this same value, in seconds.
        ContentValues values = initCommonContentValues(imagePath, dateTaken);
        // DATE_TAKEN is stored in milliseconds, while the common date columns hold seconds.
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        values.put(MediaStore.Images.Media.ORIENTATION, 0);
        // Width and height are written only above API 17 and only when positive, so 0 leaves those
        // columns unset.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (width > 0) {
                values.put(MediaStore.Images.ImageColumns.WIDTH, width);
            }
            if (height > 0) {
                values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
            }
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, getPhotoMimeType(imagePath));
        // The image row is inserted only when both the context and its application context are
        // non-null.
        if (context != null && context.getApplicationContext() != null) {
            context.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * insert video to media store 视频
     *
     * @param videoPath save path
     * @param dateTaken video create date
     * @param width     video width
     * @param height    video height
     * @param duration  video Duration
     */
    public static void insertVideoToMediaStore(Context context, String videoPath, long dateTaken, int width, int height, long duration) {

        if (!FileUtil.checkFile(videoPath)) {
            return;
        }
        dateTaken = getTimeWrap(dateTaken);

        ContentValues values = initCommonContentValues(videoPath, dateTaken);
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, dateTaken);
        // DURATION is written only when positive.
        if (duration > 0) {
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (width > 0) {
                values.put(MediaStore.Video.VideoColumns.WIDTH, width);
            }
            if (height > 0) {
                values.put(MediaStore.Video.VideoColumns.HEIGHT, height);
            }
        }
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, getVideoMimeType(videoPath));
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * @param path     save path
     * @param datetime create time
     */
    private static ContentValues initCommonContentValues(String path, long datetime) {
        ContentValues values = new ContentValues();
        File file = new File(path);
        // Converts milliseconds to whole seconds by integer division; for example, 5500 becomes 5.
        long dateSeconds = getTimeWrap(datetime) / 1000;
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateSeconds);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateSeconds);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        // File.length gives 0 for a file that does not exist.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    /**
     * 获取图片类型
     */
    private static String getPhotoMimeType(String path) {
        String defaultMimeType = "image/jpeg";
        String lowerPath = path.toLowerCase();

        if (lowerPath.endsWith("jpg") || lowerPath.endsWith("jpeg")) {
            return defaultMimeType;
        } else if (lowerPath.endsWith("png")) {
            return "image/png";
        } else if (lowerPath.endsWith("gif")) {
            return "image/gif";
        } else {
            return defaultMimeType;
        }
    }


    /**
     * 获取视频类型
     */
    private static String getVideoMimeType(String path) {
        String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith("mp4") || lowerPath.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (lowerPath.endsWith("3gp")) {
            return "video/3gpp";
        } else {
            return "video/mp4";
        }
    }

    /**
     * Any value of zero or less becomes the current time in milliseconds.
     */
    private static long getTimeWrap(long datetime) {
        if (datetime > 0) {
            return datetime;
        }
        return System.currentTimeMillis();
    }

}

package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.melvevel.project.app.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.prefs.PreferenceStore;

/**
 * The app's own file helpers placed in this package (a readable twin of several of them is kept
 * in app.util2.FileUtil): the work (save) folder, saving pictures into it, temp PNGs and small
 * file checks.
 */
public final class j3_2 {

    private j3_2() {
    }

    /** The default work folder: DCIM/Camera on the external storage. */
    public static String J() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera";
    }

    /** The work folder: the one set in the settings, else the default. */
    public static String s() {
        String custom = PreferenceStore.instance.getString("key_camera_save_customfilepath_new");
        if (!TextUtils.isEmpty(custom)) {
            return custom;
        }
        return J();
    }

    /** Creates the folder if needed; null for an empty path or when it cannot be made. */
    public static File y(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        File file = new File(str);
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    /** "temp" under the app's cache folder, created if needed; null when it can't be made. */
    public static String K() {
        File file = y(BaseApplication.instance.getCacheDir().getPath() + "/temp");
        if (file != null) {
            return file.getPath();
        }
        return null;
    }

    /** True for a non-empty path with something on disk. */
    public static boolean N(String str) {
        return str != null && str.length() != 0 && new File(str).exists();
    }

    /** Same check as N. */
    public static boolean a(String str) {
        return N(str);
    }

    /** Deletes the file if it exists. */
    public static void n(String str) {
        if (str != null && str.length() != 0) {
            File file = new File(str);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /** Writes the bitmap as a PNG named str in the temp folder; returns its path or null. */
    public static String Y(String str, Bitmap bitmap) {
        String tempDirPath = K();
        if (tempDirPath == null) {
            return null;
        }
        String filePath = tempDirPath + "/" + str;
        return write(bitmap, filePath, Bitmap.CompressFormat.PNG);
    }

    /** A new video file path in the work folder. */
    public static String t() {
        File dir = y(s());
        String folder = dir != null ? dir.getPath() : s();
        return folder + "/JRC_" + System.currentTimeMillis() + ".mp4";
    }

    /** The file path behind a MediaStore uri ("_data"), or null. */
    public static String F(Uri uri) {
        return app.util2.FileUtil.getRealPathFromUri(uri);
    }

    /** The watermark tag has its own folder (a sub-folder of that name in the work folder). */
    public static boolean M(String tag) {
        return !TextUtils.isEmpty(tag) && new File(s(), tag).isDirectory();
    }

    /** Saves a JPEG into the work folder; returns its path or null. */
    public static String L(Bitmap bitmap, String suffix, boolean original) {
        return save(bitmap, s(), suffix, original);
    }

    /** Saves a JPEG into the folder's sub-folder of the work folder; returns its path or null. */
    public static String r(Bitmap bitmap, String folder, String suffix, boolean original) {
        return save(bitmap, TextUtils.isEmpty(folder) ? s() : s() + "/" + folder, suffix, original);
    }

    private static String save(Bitmap bitmap, String folder, String suffix, boolean original) {
        if (bitmap == null || y(folder) == null) {
            return null;
        }
        String name = "JRC_" + System.currentTimeMillis() + (TextUtils.isEmpty(suffix) ? "" : "_" + suffix) + (original ? "_o.jpg" : ".jpg");
        String path = write(bitmap, folder + "/" + name, Bitmap.CompressFormat.JPEG);
        if (path != null) {
            MediaScannerConnection.scanFile(BaseApplication.instance, new String[]{path}, new String[]{"image/jpeg"}, null);
        }
        return path;
    }

    private static String write(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            return bitmap.compress(format, 100, out) ? filePath : null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

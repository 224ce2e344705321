package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import app.camera.helper.CameraHelper;
import app.util2.FileUtil;

/**
 * The app's own file helpers placed in this package, handing on to their readable twins in
 * app.util2.FileUtil and app.camera.helper.CameraHelper: the work (save) folder, saving pictures
 * into it, temp PNGs and small file checks.
 */
public final class j3_2 {

    private j3_2() {
    }

    /** The default work folder: DCIM/Camera on the external storage. */
    public static String J() {
        return CameraHelper.getDefaultCameraDir();
    }

    /** The work folder: the one set in the settings, else the default. */
    public static String s() {
        return CameraHelper.getCustomSavePath();
    }

    /** Creates the folder if needed; null for an empty path or when it cannot be made. */
    public static File y(String str) {
        return FileUtil.ensureDirectory(str);
    }

    /** "temp" under the app's cache folder, created if needed; null when it can't be made. */
    public static String K() {
        return FileUtil.getTempDirPath();
    }

    /** True for a non-empty path with something on disk. */
    public static boolean N(String str) {
        return FileUtil.fileExistsAt(str);
    }

    /** Same check as N. */
    public static boolean a(String str) {
        return N(str);
    }

    /** Deletes the file if it exists. */
    public static void n(String str) {
        FileUtil.deleteFileIfExists(str);
    }

    /** Writes the bitmap as a PNG named str in the temp folder; returns its path or null. */
    public static String Y(String str, Bitmap bitmap) {
        return FileUtil.saveTempPng(str, bitmap);
    }

    /** A new video file path in the work folder. */
    public static String t() {
        return CameraHelper.createVideoFilePath();
    }

    /** The file path behind a MediaStore uri ("_data"), or null. */
    public static String F(Uri uri) {
        return FileUtil.getRealPathFromUri(uri);
    }

    /** The tag is Engineering with a system file name set (such pictures are named in turn). */
    public static boolean M(String tag) {
        return CameraHelper.isEngineeringFilenameEnabled(tag);
    }

    /** Saves a JPEG into the work folder; returns its path or null. */
    public static String L(Bitmap bitmap, String suffix, boolean original) {
        return CameraHelper.saveBitmapToWorkPath(bitmap, suffix, original);
    }

    /** Saves an edited picture under the tag's naming (Engineering file names or the work folder's); returns its path or null. */
    public static String r(Bitmap bitmap, String tag, String suffix, boolean original) {
        return CameraHelper.saveCameraEditPicture(bitmap, tag, suffix, original);
    }
}

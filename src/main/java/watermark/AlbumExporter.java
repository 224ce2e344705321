/*
 * Keeps one shared exporter, DEFAULT, whose albumName ("Moment", set when the class loads) and
 * resultCallback are read by RenderTask when a composed photo is saved. Its saveToAlbum passes
 * that saved path on to other code. rotateBitmap is a separate static helper.
 */
package watermark;

import android.graphics.Bitmap;

import app.camera.control.CameraXController;

import com.android.billingclient.api.p0_2;

import app.torrifen.CommonUtils;

import app.prefs.PreferenceStore;

import imaging.BitmapUtil;

public final class AlbumExporter {
    public static final AlbumExporter DEFAULT;

    public String albumName;
    public ResultCallback resultCallback;
    /** The album file shown now (PreviewActivity's current page). */
    public String filePath;

    static {
        AlbumExporter exporter = new AlbumExporter();
        exporter.albumName = "Moment";
        DEFAULT = exporter;
    }

    /**
     * Always rotates first, then mirrors only when b_2.A() holds and the shared controller's
     * cameraId is 1.
     */
    public static Bitmap rotateBitmap(Bitmap bmp, float width) {
        bmp = BitmapUtil.rotate(bmp, width);
        if (com.google.firebase.b_2.A() && CameraXController.SHARED.cameraId == 1) {
            return BitmapUtil.flip(bmp, 0);
        }
        return bmp;
    }

    /**
     * Stores the path under key_album_imgpath, notifies the album with the given size and 0L, and
     * uploads the file tagged with albumName.
     */
    public final void saveToAlbum(int bmpWidth, int bmpHeight, String bmpPath) {
        PreferenceStore.instance.putString("key_album_imgpath", bmpPath);
        org.chromium.support_lib_boundary.util.b_2.x(bmpPath);
        com.melvevel.project.util.AlbumNotifyUtil.notifyAlbum(0L, bmpPath, bmpWidth, bmpHeight);
        com.melvevel.project.http.oss.UploadPictureUtil.uploadPicture(bmpPath, albumName);
    }

    public static AlbumExporter getInstance() {
        return DEFAULT;
    }

    public final void setResultCallBack(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public final void setFilePath(String path) {
        this.filePath = path;
    }
}

/*
 * Registers a saved photo or video with the device media library. On API 30 and above it only
 * broadcasts a scan request for the file's URI. Below that it first inserts a media record through
 * MediaHelper, as a video when duration is positive and as an image otherwise, then asks
 * MediaScannerConnection to scan the path.
 */
package app.prefs;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.media.MediaHelper;

import com.melvevel.project.app.BaseApplication;

public final class MediaScanTask implements Runnable {

    public final String path;

    public final long duration;

    public final int width;

    public final int height;

    public MediaScanTask(int width, int height, long duration, String path) {
        this.path = path;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= 30) {
            BaseApplication.instance.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + this.path)));
        } else {
            if (this.duration > 0) {
                try {
                    MediaHelper.insertVideo(BaseApplication.instance, this.path, this.width, this.height, this.duration);
                } catch (Exception e) {
                    // A failed insert still falls through to the media scan below.
                }
            } else {
                try {
                    MediaHelper.insertImage(BaseApplication.instance, this.path, this.width, this.height);
                } catch (Exception e) {
                    // A failed insert still falls through to the media scan below.
                }
            }

            if (!TextUtils.isEmpty(this.path)) {
                MediaScannerConnection.scanFile(BaseApplication.instance, new String[]{this.path}, null, new ScanCompletedListener(0));
            }

        }
    }
}

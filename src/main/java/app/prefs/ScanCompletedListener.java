package app.prefs;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.melvevel.project.app.BaseApplication;

/**
 * Told when the media scanner has read a saved file (MediaScanTask). Kind 0 broadcasts the
 * scanned uri so album apps list the file at once.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public ScanCompletedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        BaseApplication.instance.sendBroadcast(intent);
    }
}

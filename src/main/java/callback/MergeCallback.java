package callback;

import android.content.Intent;
import android.view.View;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.preview.PreviewActivity;

import app.torrifen.CommonUtils;

/**
 * Result of a collage merge (kind 9, for PingTuActivity), delivered on the UI thread: the progress
 * panel closes and the screen accepts a new confirm; a saved collage (status 0) opens the album,
 * too many pictures (1), a failure (2) or no pictures (3) shows a message.
 */
public final class MergeCallback {
    public final int kind;
    public final Object activity;

    public MergeCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onResult(int status, String path) {
        PingTuActivity pingTuActivity = (PingTuActivity) activity;
        pingTuActivity.runOnUiThread(() -> {
            pingTuActivity.progressRel.setVisibility(View.GONE);
            pingTuActivity.submitting = false;
            switch (status) {
                case 0 -> pingTuActivity.startActivity(new Intent(pingTuActivity, PreviewActivity.class));
                case 1 -> CommonUtils.showShortToast(pingTuActivity.getString(R.string.pingtu_too_many));
                case 3 -> CommonUtils.showShortToast(pingTuActivity.getString(R.string.pingtu_no_picture));
                default -> CommonUtils.showShortToast(pingTuActivity.getString(R.string.pingtu_failed));
            }
        });
    }
}

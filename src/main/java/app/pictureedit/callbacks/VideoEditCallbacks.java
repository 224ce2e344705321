package app.pictureedit.callbacks;

import android.view.View;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import callback.EditFinishCallback;
import com.melvevel.project.location.LocationRefreshListener;

/** Bridges panel callbacks to the video edit screen. */
public final class VideoEditCallbacks implements EditFinishCallback, LocationRefreshListener {
    public final PictureVideoEditActivity activity;
    public VideoEditCallbacks(PictureVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Hides the build panel before refreshing; refresh (a new location) only refreshes the watermark and does
        // not hide the panel.
        activity.buildEditContainer.setVisibility(View.GONE);
        activity.refreshTheme();
        activity.refreshWatermark();
        activity.updateWatermarkIcon();
    }

    @Override
    public void refresh() {
        activity.refreshWatermark();
    }
}

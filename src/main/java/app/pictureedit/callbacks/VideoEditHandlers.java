/*
 * Forwards panel events to the video edit activity: finishing hides the common edit container,
 * then refreshes the theme and the watermark and updates the watermark icon, and a watermark click
 * opens the theme for the current watermark tag.
 */
package app.pictureedit.callbacks;

import android.view.View;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import callback.EditFinishCallback;
import listener.Callback;

/** Bridges panel callbacks to the video edit screen. */
public final class VideoEditHandlers implements EditFinishCallback, Callback {
    public final PictureVideoEditActivity activity;
    public VideoEditHandlers(PictureVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.commonEditContainer.setVisibility(View.GONE);
        activity.refreshTheme();
        activity.refreshWatermark();
        activity.updateWatermarkIcon();
    }

    @Override
    public void onWatermarkClick() {
        activity.openWatermarkTheme(activity.watermarkTag);
    }
}

/*
 * Forwards panel events to the fast edit activity: finishing hides the common edit container, then
 * refreshes the watermark theme, the views and the live capture, and confirming hands the
 * activity's current watermark tag to handleWaterMarkAction.
 */
package app.pictureedit.callbacks;

import android.view.View;

import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;

import changelistener.OnChangeListener;
import callback.Callback;

/** Bridges panel callbacks to the fast edit screen. */
public final class FastEditHandlers implements OnChangeListener, Callback {
    public final PictureFastEditActivity activity;
    public FastEditHandlers(PictureFastEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.commonEditContainer.setVisibility(View.GONE);
        activity.refreshWaterMarkTheme();
        activity.refreshViews();
        activity.updateLiveCapture();
    }

    @Override
    public void onConfirm() {
        activity.handleWaterMarkAction(activity.watermarkTag);
    }
}

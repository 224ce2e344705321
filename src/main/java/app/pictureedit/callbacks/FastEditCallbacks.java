/*
 * Forwards panel events to the fast edit activity: finishing hides the build edit container, then
 * refreshes the watermark theme, the views and the live capture in that order, while going back
 * only refreshes the views.
 */
package app.pictureedit.callbacks;

import android.view.View;

import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;

import finishlistener.OnFinishListener;
import changelistener.OnChangeListener;

/** Bridges panel callbacks to the fast edit screen. */
public final class FastEditCallbacks implements OnFinishListener, OnChangeListener {
    public final PictureFastEditActivity activity;
    public FastEditCallbacks(PictureFastEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.buildEditContainer.setVisibility(View.GONE);
        activity.refreshWaterMarkTheme();
        activity.refreshViews();
        activity.updateLiveCapture();
    }

    @Override
    public void onBack() {
        activity.refreshViews();
    }
}

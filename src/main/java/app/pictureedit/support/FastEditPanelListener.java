/*
 * Reacts to the fast edit activity's common edit panel: on load it hides that panel and reapplies
 * theme, views and scene image, and when editing ends it replays the watermark type click for the
 * current tag.
 */
package app.pictureedit.support;

import android.view.View;

import callback.EditFinishCallback;
import listener.Callback;

import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;

public final class FastEditPanelListener implements EditFinishCallback, Callback {

	public final PictureFastEditActivity activity;

	public FastEditPanelListener(PictureFastEditActivity activity) {
		super();
		this.activity = activity;
	}

	
	@Override
	public final void onFinish() {
		activity.commonEditContainer.setVisibility(View.GONE);
		activity.applyWaterMarkTheme();
		activity.refreshViews();
		activity.updateSceneImage();
	}

	@Override
	public final void onWatermarkClick() {
		activity.onWaterMarkTypeClick(activity.watermarkTag);
	}

}

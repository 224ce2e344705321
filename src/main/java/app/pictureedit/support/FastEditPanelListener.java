/*
 * Reacts to the fast edit activity's common edit panel: on load it hides that panel and reapplies
 * theme, views and scene image, and when editing ends it replays the watermark type click for the
 * current tag.
 */
package app.pictureedit.support;

import android.view.View;

import app.callback.EditFinishCallback;
import app.host.FragmentHost;

import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;

public final class FastEditPanelListener implements EditFinishCallback, FragmentHost {

	public final PictureFastEditActivity activity;

	public FastEditPanelListener(PictureFastEditActivity activity) {
		super();
		this.activity = activity;
	}

	
	@Override
	public final void onLoaded() {
		activity.commonEditContainer.setVisibility(View.GONE);
		activity.applyWaterMarkTheme();
		activity.refreshViews();
		activity.updateSceneImage();
	}

	@Override
	public final void onEditDone() {
		activity.onWaterMarkTypeClick(activity.watermarkTag);
	}

}

/*
 * Reacts to the fast edit activity's build edit panel: when loading finishes it hides that panel,
 * reapplies the watermark theme, refreshes views and updates the scene image in that order, while
 * refresh only refreshes views.
 */
package app.pictureedit.support;

import android.view.View;

import callback.EditFinishCallback;

import com.melvevel.project.location.LocationRefreshListener;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;

public final class FastEditListener implements LocationRefreshListener, EditFinishCallback {

	public final PictureFastEditActivity activity;

	public FastEditListener(PictureFastEditActivity activity) {
		super();
		this.activity=activity;
	}
	
	
	@Override
	public final void onFinish() {
		activity.buildEditContainer.setVisibility(View.GONE);
		activity.applyWaterMarkTheme();
		activity.refreshViews();
		activity.updateSceneImage();
	}

	@Override
	public final void refresh() {
		activity.refreshViews();
	}

}

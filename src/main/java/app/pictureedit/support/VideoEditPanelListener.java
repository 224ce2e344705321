/*
 * Reacts to the video edit activity's common edit panel: on load it hides that panel, then
 * reapplies theme, views and scene image in that order, and when editing ends it replays the
 * watermark type click for the current tag.
 */
package app.pictureedit.support;

import android.view.View;

import app.callback.EditFinishCallback;
import app.host.FragmentHost;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

public final class VideoEditPanelListener implements EditFinishCallback, FragmentHost {


    public final PictureVideoEditActivity activity;

    public VideoEditPanelListener(PictureVideoEditActivity activity) {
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

/*
 * Forwards each click to `WaterMarkThemeActivity.handleChoiceClick` with the clicked view's id.
 * Every `action` value takes the same path, so the activity tells controls apart by view id alone.
 */
package app.watermark.edit;

import android.view.View;

import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

public final class WaterMarkThemeClickListener implements View.OnClickListener {
    public final int action;
    public final WaterMarkThemeActivity activity;

    public WaterMarkThemeClickListener(WaterMarkThemeActivity activity, int index) {
        this.action = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (action) {
            case 0:
            case 1:
            case 2:
            default:
                WaterMarkThemeActivity.handleChoiceClick(activity, clickedView.getId());
        }

    }
}

/*
 * Parses the selected string with `AppUtils.parseDateTime`, stores the result in the static field
 * `b_2.d`, then redraws the activity through `refreshContent`.
 */
package app.watermark.edit;

import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import task.StringCallback;

import util.format.AppUtils;

public final class WaterMarkThemeStringCallback implements StringCallback {
    public final WaterMarkThemeActivity activity;

    public WaterMarkThemeStringCallback(WaterMarkThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPathSelected(String path) {
        org.chromium.support_lib_boundary.util.b_2.d = AppUtils.parseDateTime(path);
        int defaultMode = WaterMarkThemeActivity.defaultMode;
        activity.refreshContent();
    }

}

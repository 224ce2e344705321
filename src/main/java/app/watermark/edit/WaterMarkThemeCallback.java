/*
 * Parses a chosen time string with TimeFormatter into AdHelper.fixedTimeMillis, then has the
 * activity redraw its values.
 */
package app.watermark.edit;

import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import dispatch.ValueCallback;

import task.FloatValueListener;

import ads.AdHelper;
import ads.TimeFormatter;

public final class WaterMarkThemeCallback implements ValueCallback, FloatValueListener {
    public final WaterMarkThemeActivity activity;

    public WaterMarkThemeCallback(WaterMarkThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThemeSelected(String theme) {
        AdHelper.fixedTimeMillis = TimeFormatter.parseTime(theme);
        activity.refreshContent();
    }
}

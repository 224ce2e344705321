/*
 * Seek bar listener for WMViewSizeView: mode 0 drives the overall size and any other mode drives
 * the width. Each step reads the value from the view, saves it under a key built from a prefix and
 * watermarkKey, updates the label and reapplies the watermark theme. Releasing the bar asks the
 * listener's activity to refresh its content, the same way in both modes.
 */
package app.task;


import android.widget.SeekBar;

import app.watermark.edit.WaterMarkThemeAdCallback;

import com.melvevel.project.ui.view.WMViewSizeView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import app.prefs.PreferenceStore;

public final class WMViewSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    /**
     * Chooses between the size and width keys and label updaters; it does not change after
     * construction.
     */
    public final int mode;
    public final WMViewSizeView view;

    public WMViewSizeSeekListener(WMViewSizeView wMViewSizeView, int mode)
    {
        this.mode = mode;
        this.view = wMViewSizeView;
    }

    private final void onBarStart(SeekBar seekBar)
    {
    }

    private final void onBarStop(SeekBar seekBar)
    {
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        switch (this.mode) {
            case 0:
                WMViewSizeView wMViewSizeView = this.view;
                // The saved float comes from readValueSize rather than from progress, so the view
                // decides how progress maps to a size.
                float readValueSize = WMViewSizeView.readValueSize(wMViewSizeView);
                PreferenceStore.instance.putFloat(("key_wmviewsizevalue" + wMViewSizeView.watermarkKey), readValueSize);
                WMViewSizeView.updateValueLabel(wMViewSizeView, progress, readValueSize);
                BaseWaterMarkView baseWaterMarkView = wMViewSizeView.watermarkView;
                // Without an attached watermark view, the value is still saved and labelled.
                if (baseWaterMarkView != null) {
                    baseWaterMarkView.setWMTheme();
                    return;
                }
                return;
            default:
                WMViewSizeView wMViewSizeView2 = this.view;
                float readWidthValueSize = WMViewSizeView.readWidthValueSize(wMViewSizeView2);
                // The width uses its own key prefix, so size and width are stored separately.
                PreferenceStore.instance.putFloat(("key_wmviewsizevalue_width" + wMViewSizeView2.watermarkKey), readWidthValueSize);
                WMViewSizeView.updateWidthValueLabel(wMViewSizeView2, progress, readWidthValueSize);
                BaseWaterMarkView baseWaterMarkView2 = wMViewSizeView2.watermarkView;
                if (baseWaterMarkView2 != null) {
                    baseWaterMarkView2.setWMTheme();
                    return;
                }
                return;
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
    }

    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        int mode = this.mode;
        WMViewSizeView wMViewSizeView = this.view;
        switch (mode) {
            case 0:
                WaterMarkThemeAdCallback wMViewSizeView2 = wMViewSizeView.listener;
                // A null listener skips the refresh; onProgressChanged has already written the
                // preference.
                if (wMViewSizeView2 != null) {
                    wMViewSizeView2.activity.refreshContent();
                    return;
                }
                return;
            default:
                WaterMarkThemeAdCallback wMViewSizeView22 = wMViewSizeView.listener;
                if (wMViewSizeView22 != null) {
                    wMViewSizeView22.activity.refreshContent();
                    return;
                }
                return;
        }
    }
}

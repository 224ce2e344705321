/*
 * Keeps a watermark's size and width in step with two seek bars of one WMViewSizeView, type 0
 * driving the size and any other type the width. Each change reads the value from the view, saves
 * it under a key built from the view's keySuffix, applies the progress to the view and re-themes
 * the attached watermark; releasing either bar asks the theme activity to refresh its values.
 */
package app.adapter;

import ads_mobile_sdk.fn;

import android.widget.SeekBar;

import app.prefs.PreferenceStore;
import app.watermark.edit.WaterMarkThemeLocationCallback;

import com.melvevel.project.ui.view.WMViewSizeView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

public final class WMViewSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 selects size handling; every other value selects width handling.
     */
    public final int type;
    public final WMViewSizeView view;

    public WMViewSizeSeekBarListener(WMViewSizeView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0: {
                WMViewSizeView sizeView = this.view;
                float size = WMViewSizeView.getSize(sizeView);
                // The stored key is whatever fn.C returns for the base name and the view's
                // keySuffix.
                String sizeValue = fn.C("key_wmviewsizevalue", sizeView.keySuffix);
                PreferenceStore.instance.putFloat(sizeValue, size);
                // As with width below, the value saved is the one read before applySize receives
                // the new progress.
                WMViewSizeView.applySize(sizeView, progress, size);
                BaseWaterMarkView waterMark = sizeView.waterMarkView;
                if (waterMark != null) {
                    // Skipped when no watermark view is attached; the value is still saved.
                    waterMark.setWMTheme();
                }
                return;
            }
            default: {
                WMViewSizeView sizeView = this.view;
                float width = WMViewSizeView.getWidthValue(sizeView);
                String widthValue = fn.C("key_wmviewsizevalue_width", sizeView.keySuffix);
                PreferenceStore.instance.putFloat(widthValue, width);
                WMViewSizeView.applyWidth(sizeView, progress, width);
                BaseWaterMarkView waterMark = sizeView.waterMarkView;
                if (waterMark != null) {
                    waterMark.setWMTheme();
                }
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int type = this.type;
        WMViewSizeView sizeView = this.view;
        switch (type) {
            case 0: {
                // Both branches refresh the same way; the split only mirrors the type used in
                // onProgressChanged.
                WaterMarkThemeLocationCallback callback = sizeView.locationCallback;
                if (callback != null) {
                    WaterMarkThemeActivity wmActivity = callback.activity;
                    wmActivity.refreshValues();
                }
                return;
            }
            default: {
                WaterMarkThemeLocationCallback callback = sizeView.locationCallback;
                if (callback != null) {
                    WaterMarkThemeActivity wmActivity = callback.activity;
                    wmActivity.refreshValues();
                }
                return;
            }
        }
    }
}

/*
 * Serves `WaterMarkThemeActivity` for two callbacks. A non-empty picked value becomes the static
 * `BaseWaterMarkView.location` and the activity redraws through `refreshContent`. A newly loaded
 * native ad replaces the activity's stored one.
 */
package app.watermark.edit;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import android.text.TextUtils;

import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;


import app.task.TitleInputListener;

import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import app.ads.AdCallback;

public final class WaterMarkThemeAdCallback implements AdCallback, TitleInputListener {
    public final WaterMarkThemeActivity activity;

    public WaterMarkThemeAdCallback(WaterMarkThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(int index, String text, String value) {
        if (!TextUtils.isEmpty(value)) {
            BaseWaterMarkView.location = value;
            int defaultMode = WaterMarkThemeActivity.defaultMode;
            activity.refreshContent();
        }
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        WaterMarkThemeActivity activity = this.activity;
        NativeAd wrapper = activity.nativeAd;
        // The previous ad is destroyed before its reference is overwritten, so it is not left
        // holding its resources.
        if (wrapper != null) {
            wrapper.destroy();
        }
        activity.nativeAd = nativeAd;
    }
}

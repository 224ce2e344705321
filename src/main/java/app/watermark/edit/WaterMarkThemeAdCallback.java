package app.watermark.edit;

import ads_mobile_sdk.a42;

import android.text.TextUtils;

import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import nativead.AdWrapper;

import app.task.TitleInputListener;

import location.LocationHelper;

import ads.AdCallback;

public final class WaterMarkThemeAdCallback implements AdCallback, TitleInputListener {
    public final WaterMarkThemeActivity activity;

    public WaterMarkThemeAdCallback(WaterMarkThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressPicked(int index, String text, String value) {
        if (!TextUtils.isEmpty(value)) {
            LocationHelper.location = value;
            int defaultMode = WaterMarkThemeActivity.defaultMode;
            activity.refreshContent();
        }
    }

    @Override
    public void onAdLoaded(a42 nativeAd) {
        WaterMarkThemeActivity activity = this.activity;
        AdWrapper wrapper = activity.nativeAd;
        if (wrapper != null) {
            wrapper.destroy();
        }
        activity.nativeAd = nativeAd;
    }
}

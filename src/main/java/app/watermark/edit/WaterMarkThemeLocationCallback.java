/*
 * Updates WaterMarkThemeActivity from two kinds of callback. A picked nickname is stored in
 * LocationUtil.cachedWeather and the activity redraws. A newly loaded model replaces the
 * activity's nativeAd after the old one is destroyed.
 */
package app.watermark.edit;

import app.ads.AdCallback;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import android.text.TextUtils;


import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import app.task.TitleInputListener;

public final class WaterMarkThemeLocationCallback implements AdCallback, TitleInputListener {
    public final WaterMarkThemeActivity activity;

    public WaterMarkThemeLocationCallback(WaterMarkThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(int locationId, String detail, String nickname) {
        // An empty nickname leaves cachedWeather unchanged and skips the redraw.
        if (!TextUtils.isEmpty(nickname)) {
            LocationUtil.cachedWeather = nickname;
            activity.refreshContent();
        }
    }

    @Override
    public void onAdLoaded(NativeAd locationModel) {
        // A null model keeps the current nativeAd.
        if (locationModel == null) {
            return;
        }
        WaterMarkThemeActivity activity = this.activity;
        NativeAd currentAd = activity.nativeAd;
        if (currentAd != null) {
            // The previous ad is destroyed before the field is overwritten, so it is not left
            // alive.
            currentAd.destroy();
        }
        activity.nativeAd = locationModel;
    }
}

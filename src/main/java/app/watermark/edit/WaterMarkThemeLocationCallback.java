/*
 * Updates WaterMarkThemeActivity from two kinds of callback. A picked nickname is stored in
 * LocationUtil.cachedWeather and the activity redraws. A newly loaded model replaces the
 * activity's nativeAd after the old one is destroyed.
 */
package app.watermark.edit;

import adcallback.AdLoadListener;

import ads_mobile_sdk.a42;

import android.text.TextUtils;

import b4.a_2;

import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import dispatch.PickCallback;

public final class WaterMarkThemeLocationCallback implements AdLoadListener, PickCallback {
    public final WaterMarkThemeActivity activity;

    public WaterMarkThemeLocationCallback(WaterMarkThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationPicked(int locationId, String detail, String nickname) {
        // An empty nickname leaves cachedWeather unchanged and skips the redraw.
        if (!TextUtils.isEmpty(nickname)) {
            LocationUtil.cachedWeather = nickname;
            activity.refreshValues();
        }
    }

    @Override
    public void onBannerLoaded(a42 locationModel) {
        // A null model keeps the current nativeAd.
        if (locationModel == null) {
            return;
        }
        WaterMarkThemeActivity activity = this.activity;
        a_2 currentAd = activity.nativeAd;
        if (currentAd != null) {
            // The previous ad is destroyed before the field is overwritten, so it is not left
            // alive.
            currentAd.destroy();
        }
        activity.nativeAd = locationModel;
    }
}

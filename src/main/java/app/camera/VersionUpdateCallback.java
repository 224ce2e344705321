/*
 * Receives the fetched VersionUpdateBean, records it on the CameraActivity, persists its ad and
 * subscribe switches to PreferenceStore and schedules CameraUiUpdater runs to refresh the camera
 * screen. The same object also serves as the location-refresh and edit-finished callback; both
 * reset the activity's panels, and edit-finished also resets the camera preview state.
 */
package app.camera;

import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;

import app.prefs.PreferenceStore;

import callback.LocationCallbackBase;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.location.LocationRefreshListener;
import com.melvevel.project.ui.camera.CameraActivity;

import callback.EditFinishCallback;

public final class VersionUpdateCallback implements LocationCallbackBase, LocationRefreshListener, EditFinishCallback {
    public final CameraActivity activity;

    public VersionUpdateCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object v) {
        VersionUpdateBean bean = (VersionUpdateBean) v;

        // Assigned before the null check, so a null result also clears any bean kept from an
        // earlier call.
        activity.versionUpdateBean = bean;
        if (activity.versionUpdateBean == null) {
            return;
        }

        Log.e("ceshi", "onComplete: versionUpdateBean.isBanner == " + activity.versionUpdateBean.isBanner + ", " + activity.versionUpdateBean.isInterstitial + ", " + activity.versionUpdateBean.isPreviewOpenAds + ", " + activity.versionUpdateBean.isPreviewOpenAdsNew + ", " + activity.versionUpdateBean.isOriginAds + ", " + activity.versionUpdateBean.originOrBanner + ", " + activity.versionUpdateBean.isBannerExtras + ", " + activity.versionUpdateBean.isSubscribe);
        // Other code reads these keys back; for example, CameraDelayedTask checks
        // key_show_advert_interstitial before loading an interstitial. isPreviewOpenAdsNew is only
        // logged, not stored.
        PreferenceStore.instance.putInt(activity.versionUpdateBean.isBanner, "key_show_advert_banner");
        PreferenceStore.instance.putInt(activity.versionUpdateBean.isInterstitial, "key_show_advert_interstitial");
        PreferenceStore.instance.putInt(activity.versionUpdateBean.isPreviewOpenAds, "key_show_advert_previewOpenAds");
        PreferenceStore.instance.putInt(activity.versionUpdateBean.isOriginAds, "key_show_advert_originAds");
        PreferenceStore.instance.putInt(activity.versionUpdateBean.originOrBanner, "key_show_advert_originOrBanner");
        PreferenceStore.instance.putInt(activity.versionUpdateBean.isBannerExtras, "key_show_advert_isBannerExtras");
        PreferenceStore.instance.putInt(activity.versionUpdateBean.isSubscribe, "key_show_button_subscribe");

        int tipsCode = activity.versionUpdateBean.tipsCode;
        int v_code = 0;
        try {
            // If the package lookup throws, v_code stays 0, so any positive tipsCode schedules the
            // type-0 run.
            PackageInfo pInfo = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0);
            v_code = pInfo.versionCode;
        } catch (Exception unused) {
        }

        if (tipsCode > v_code) {
            // The type-0 run is delayed by 1000 ms, so the type-1 run below, queued on the same
            // handler without delay, executes first.
            activity.handler.postDelayed(new CameraUiUpdater(this, 0), 1000L);
        }
        activity.handler.post(new CameraUiUpdater(this, 1));
    }

    @Override
    public void onError() {
    }

    @Override
    public void refresh() {
        activity.clearAllPanels();
    }

    @Override
    public void onFinish() {
        // Mirrors AppOpenAdCallback.onFinish, except that it hides buildEditContainer
        // instead of commonEditContainer before restoring the camera UI and refreshing the shoot
        // image and rotation.
        activity.buildEditContainer.setVisibility(View.GONE);
        activity.applyWatermarkTheme();
        activity.clearAllPanels();
        activity.cameraFragment.updateShootImage();
        activity.cameraFragment.applyRotation();
    }
}

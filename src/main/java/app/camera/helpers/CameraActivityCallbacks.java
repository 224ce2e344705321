/*
 * Handles the camera screen's ad-close and ad-failure callbacks and the remote configuration
 * result. The result is kept on the activity, and its ad and subscribe flags are copied into
 * PreferenceStore for the ad tasks to read later. VersionUpdateRunnable instances are then posted
 * to the activity handler to show the update badge and the prompt dialogs.
 */
package app.camera.helpers;

import adclose.OnChangeListener;

import adload.OnFinishListener;

import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.ui.camera.CameraActivity;

import network.ResultCallback;

import app.prefs.PreferenceStore;

public final class CameraActivityCallbacks implements ResultCallback, OnFinishListener, OnChangeListener {
    public final CameraActivity activity;

    public CameraActivityCallbacks(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        CameraActivity activity = this.activity;
        // Hides buildEditContainer, whereas AppOpenAdCallback hides commonEditContainer; the
        // refresh calls that follow are the same in both.
        activity.buildEditContainer.setVisibility(View.GONE);
        activity.applyWatermarkTheme();
        activity.refreshWatermarkViews();
        activity.cameraFragment.updateLiveShot();
        activity.cameraFragment.updateRotation();
    }

    @Override
    public void onAdFailed() {
        this.activity.refreshWatermarkViews();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onVersionUpdateReceived(Object o) {
        VersionUpdateBean bean = (VersionUpdateBean) o;
        CameraActivity activity = this.activity;
        // Assigned before the null check, so a null result also clears any bean kept from an
        // earlier call.
        activity.versionUpdateBean = bean;
        if (bean == null) {
            return;
        }
        Log.e("ceshi", "onComplete: versionUpdateBean.isBanner == " + activity.versionUpdateBean.isBanner + ", " + activity.versionUpdateBean.isInterstitial + ", " + activity.versionUpdateBean.isPreviewOpenAds + ", " + activity.versionUpdateBean.isPreviewOpenAdsNew + ", " + activity.versionUpdateBean.isSubscribe);
        PreferenceStore preferenceHelper = PreferenceStore.instance;
        // Each flag is stored as its raw int. CameraDelayedTask later reads
        // key_show_advert_interstitial and skips interstitials when it is 1. isPreviewOpenAdsNew
        // is logged above but not stored.
        preferenceHelper.putInt(activity.versionUpdateBean.isBanner, "key_show_advert_banner");
        preferenceHelper.putInt(activity.versionUpdateBean.isInterstitial, "key_show_advert_interstitial");
        preferenceHelper.putInt(activity.versionUpdateBean.isPreviewOpenAds, "key_show_advert_previewOpenAds");
        preferenceHelper.putInt(activity.versionUpdateBean.isSubscribe, "key_show_button_subscribe");
        int tipsCode = activity.versionUpdateBean.tipsCode;
        int currentVersion = 0;
        try {
            PackageManager packageManager = BaseApplication.instance.getPackageManager();
            String packageName = BaseApplication.instance.getPackageName();
            currentVersion = packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (Exception ignored) {
        }
        // If the package lookup throws, currentVersion stays 0, so any positive tipsCode shows the
        // badge. For example, tipsCode 130 against an installed versionCode of 125 posts the kind
        // 0 runnable after 1000 ms.
        if (tipsCode > currentVersion) {
            activity.handler.postDelayed(new VersionUpdateRunnable(this, 0), 1000);
        }

        // Posted with no delay, so this prompt and version runnable (kind 1) runs before the
        // delayed badge runnable.
        activity.handler.post(new VersionUpdateRunnable(this, 1));
    }
}

/*
 * Reacts to app-open ad events for the camera screen. On close it hides the common edit panel and
 * refreshes the watermark theme, the watermark views, and the camera fragment's live-shot and
 * rotation state. On show completion it starts the next ad step, chosen by the type code.
 */
package app.camera.helpers;

import adclose.OnChangeListener;

import ads_mobile_sdk.gn;

import android.util.Log;
import android.view.View;

import appopen.AppOpenAdListener;

import com.melvevel.project.ui.camera.CameraActivity;

import app.prefs.PreferenceStore;

public final class AppOpenAdCallback implements AppOpenAdListener, OnChangeListener {
    public final CameraActivity activity;

    public AppOpenAdCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        CameraActivity activity = this.activity;
        activity.commonEditContainer.setVisibility(View.GONE);
        activity.applyWatermarkTheme();
        activity.refreshWatermarkViews();
        activity.cameraFragment.updateLiveShot();
        activity.cameraFragment.updateRotation();
    }

    @Override
    public void onShowAdComplete(int type) {
        Log.e("AppOpenAdManager", gn.u(type, "appOpenAdManager onShowAdComplete: type == ", ", ").append(Thread.currentThread().getName()).toString());

        CameraActivity activity = this.activity;
        // Types 0 and 2 queue the interstitial-load task (CameraDelayedTask kind 1) on the UI
        // thread. Type 2 also passes the next check, so it gets both the interstitial attempt and
        // a banner load.
        if (type == 0 || type == 2) {
            activity.runOnUiThread(new CameraDelayedTask(activity, 1));
        }

        if (type != 1) {
            int requestCode = CameraActivity.DEFAULT_CODE;
            activity.loadBannerAd();
        }

        if (type == 1) {
            // Only type 1 records the current time in milliseconds, under this key.
            PreferenceStore.instance.putLong(System.currentTimeMillis(), "key_action_loadinterstitialad");
        }
    }
}

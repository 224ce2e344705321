/*
 * Reacts to the app-open ad finishing by scheduling the interstitial load and the banner on the
 * CameraActivity, and restores the camera screen after the common edit panel closes.
 */
package app.camera;

import android.util.Log;
import android.view.View;

import com.melvevel.project.ui.camera.CameraActivity;

import app.prefs.PreferenceStore;

import callback.EditFinishCallback;

import openad.ShowAdCompleteListener;

public final class AppOpenAdCallback implements ShowAdCompleteListener, EditFinishCallback {
    public final CameraActivity activity;

    public AppOpenAdCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowAdComplete(int type) {
        Log.e("AppOpenAdManager", "appOpenAdManager onShowAdComplete: type == " + type + ", " + Thread.currentThread().getName());
        // Types 0 and 2 queue CameraDelayedTask type 1 on the UI thread, every type except 1 shows
        // the banner, and type 1 only records the current time. For example, type 2 triggers both
        // the load and the banner.
        if (type == 0 || type == 2) {
            activity.runOnUiThread(new CameraDelayedTask(activity, 1));
        }
        if (type != 1) {
            int launchCount = CameraActivity.DEFAULT_INDEX;
            activity.showBannerAd();
        }
        if (type == 1) {
            PreferenceStore.instance.putLong(System.currentTimeMillis(), "key_action_loadinterstitialad");
        }
    }

    @Override
    public void onFinish() {
        activity.commonEditContainer.setVisibility(View.GONE);
        activity.applyWatermarkTheme();
        activity.clearAllPanels();
        activity.cameraFragment.updateShootImage();
        activity.cameraFragment.applyRotation();
    }

}

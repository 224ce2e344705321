/*
 * Runnable whose type picks one deferred action on a CameraActivity: attaching the banner ad,
 * conditionally loading an interstitial, reapplying camera rotation, enabling orientation handling
 * after a pause, showing the current watermark, or unmuting the system stream. Each instance runs
 * a single branch and keeps no state beyond the activity reference. AppOpenAdCallback queues type
 * 1 on the UI thread.
 */
package app.camera;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.melvevel.project.ui.camera.CameraActivity;

import ads.AdHelper;
import ads.response.TypedDelegate;

import app.prefs.PreferenceStore;

import app.settings.SettingsHolder;


public final class CameraDelayedTask implements Runnable {
    public final int type;
    public final CameraActivity activity;

    public CameraDelayedTask(CameraActivity activity, int k) {
        this.type = k;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // With no bannerFrame, nothing is created and bannerAdView keeps its previous
                // value.
                if (activity.bannerFrame != null) {
                    activity.bannerAdView = AdHelper.loadBanner(activity, activity.bannerFrame, false);
                    activity.bannerFrame.addOnLayoutChangeListener(new com.google.android.material.navigation.ScreenLayoutListener(2, activity));
                }
                return;
            case 1:
                {
                    // showingAd is cleared first, whether or not a load follows.
                    SettingsHolder.showingAd = false;
                    // Reads the value VersionUpdateCallback stored from the bean's isInterstitial,
                    // which is 0 if it was never stored; the load path runs only for values other
                    // than 1.
                    int isInterstitial = PreferenceStore.instance.prefs.getInt("key_show_advert_interstitial", 0);
                    Log.e("AppOpenAdManager", "loadInterstitialAd: isInterstitial = " + isInterstitial + ", " + Thread.currentThread().getName());
                    if (isInterstitial != 1) {
                        long time = PreferenceStore.instance.prefs.getLong("key_interstitial_advert_time", 0L);
                        Log.e("AppOpenAdManager", "loadInterstitialAd: 加载时间 ： " + time + ", " + (System.currentTimeMillis() - time) + ", 200000");
                        // Loads only when at least 200000 ms (200 s) have passed since the stored
                        // time. With no stored time the default 0 makes the elapsed time huge, so
                        // the check passes. For example, a stored time 150000 ms ago fails and one
                        // 250000 ms ago passes.
                        if (System.currentTimeMillis() - time >= 200000L) {
                            // The request carries only the ad unit string.
                            AdRequest request = new AdRequest.Builder("ca-app-pub-0000000000000000/0000000000").build();
                            TypedDelegate callback = new TypedDelegate(21, activity);
                            // Loads the interstitial ad; the type-21 delegate around the activity
                            // receives it.
                            InterstitialAd.load(request, callback);
                        }
                    }
                    return;
                }
            case 2:
                // Types 2 and 5 run the same rotation reapply.
                activity.cameraFragment.applyRotation();
                return;
            case 3:
                try {
                    // Blocks whichever thread runs this task for one second; an interruption is
                    // only printed, and the flag is still set afterwards.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // CameraOrientationListener ignores orientation changes until this flag is true.
                activity.adRequested = true;
                return;
            case 4:
                activity.watermarkFragment.applyWaterMark(activity.watermarkTag);
                return;
            case 5:
                activity.cameraFragment.applyRotation();
                return;
            default:
                try {
                    // Any exception here, such as a null service, is caught and ignored, so the
                    // task never throws.
                    AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                    audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
                } catch (Exception en) {
                }
        }
    }
}

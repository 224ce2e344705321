/*
 * Runnable whose type picks one deferred action on a CameraActivity: attaching the banner ad,
 * conditionally loading an interstitial, reapplying camera rotation, enabling orientation handling
 * after a pause, showing the current watermark, or unmuting the system stream. Each instance runs
 * a single branch and keeps no state beyond the activity reference. AppOpenAdCallback queues type
 * 1 on the UI thread.
 */
package app.camera;

import ads_mobile_sdk.a83;
import ads_mobile_sdk.ag0;
import ads_mobile_sdk.ak1;
import ads_mobile_sdk.ap0;
import ads_mobile_sdk.b23;
import ads_mobile_sdk.bp0;
import ads_mobile_sdk.c2;
import ads_mobile_sdk.cg;
import ads_mobile_sdk.fn;
import ads_mobile_sdk.g93;
import ads_mobile_sdk.h8_2;
import ads_mobile_sdk.je0;
import ads_mobile_sdk.jo1;
import ads_mobile_sdk.lb_2;
import ads_mobile_sdk.li2;
import ads_mobile_sdk.lm0;
import ads_mobile_sdk.lq;
import ads_mobile_sdk.o_2;
import ads_mobile_sdk.qs;
import ads_mobile_sdk.sg0;
import ads_mobile_sdk.tq1;
import ads_mobile_sdk.z01;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import com.melvevel.project.ui.camera.CameraActivity;

import ads.AdHelper;
import ads.response.AdRequestConfig;
import ads.response.TypedDelegate;

import app.prefs.PreferenceStore;

import settings.SettingsHolder;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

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
                    activity.bannerAdView = AdHelper.bannerAd(activity, activity.bannerFrame, false);
                    activity.bannerFrame.addOnLayoutChangeListener(new com.google.android.material.navigation.a_2(2, activity));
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
                    Log.e("AppOpenAdManager", fn.u(isInterstitial, "loadInterstitialAd: isInterstitial = ", ", ").append(Thread.currentThread().getName()).toString());
                    if (isInterstitial != 1) {
                        long time = PreferenceStore.instance.prefs.getLong("key_interstitial_advert_time", 0L);
                        Log.e("AppOpenAdManager", "loadInterstitialAd: 加载时间 ： " + time + ", " + (System.currentTimeMillis() - time) + ", 200000");
                        // Loads only when at least 200000 ms (200 s) have passed since the stored
                        // time. With no stored time the default 0 makes the elapsed time huge, so
                        // the check passes. For example, a stored time 150000 ms ago fails and one
                        // 250000 ms ago passes.
                        if (System.currentTimeMillis() - time >= 200000L) {
                            LinkedHashSet emptyLinkedSet = new LinkedHashSet<>();
                            LinkedHashMap emptyLinkedMap = new LinkedHashMap<>();
                            Bundle emptyBundle = new Bundle();
                            HashSet emptyHashSet = new HashSet<>();
                            HashSet secondHashSet = new HashSet<>();
                            LinkedHashMap secondLinkedMap = new LinkedHashMap<>();
                            // The request carries only the ad unit string; every collection and
                            // Bundle passed here is new and empty, and the two null arguments are
                            // left unset.
                            AdRequestConfig request = new AdRequestConfig("ca-app-pub-0000000000000000/0000000000", emptyLinkedSet, null,
                                    emptyLinkedMap, emptyBundle, emptyHashSet, secondHashSet, secondLinkedMap, null);
                            TypedDelegate callback = new TypedDelegate(21, activity);
                            tq1.d.getClass();
                            ads_mobile_sdk.h_2.a.getClass();
                            // Builds the interstitial ad through the SDK's component graph and loads it
                            jo1 loader = (jo1) ((sg0) z01.a()).E3.get();
                            sg0 graph = ((sg0) z01.a()).c;
                            a83 format = a83.INTERSTITIAL;
                            Boolean falseValue = Boolean.FALSE;
                            ak1 requestInstance = ak1.a(request);
                            ak1 emptyInstance = lb_2.a;
                            bp0 firstFactory = new bp0((h8_2) emptyInstance, (h8_2) emptyInstance, (qs) emptyInstance, 1);
                            ap0 firstProvider = new ap0(firstFactory);
                            qs graphI0 = graph.I0;
                            ads_mobile_sdk.b_2 secondFactory = new ads_mobile_sdk.b_2(graphI0, 12);
                            ap0 secondProvider = new ap0(secondFactory);
                            ak1 formatInstance = ak1.a(format);
                            ak1 flagInstance = ak1.a(falseValue);
                            ak1 secondRequestInstance = ak1.a(request);
                            je0 requestFactory = new je0(secondRequestInstance);
                            ak1 secondFlagInstance = ak1.a(falseValue);
                            lm0 graphA1 = graph.a1;
                            qs graphH = graph.h;
                            qs graphT = graph.t;
                            li2 thirdFactory = new li2(graphA1, formatInstance, requestFactory, secondProvider, secondFlagInstance, graphH,
                                    graphT, emptyInstance);
                            ap0 thirdProvider = new ap0(thirdFactory);
                            o_2 constantValue = c2.o;
                            ap0 fourthProvider = new ap0(constantValue);
                            lm0 graphU = graph.u;
                            cg fourthFactory = new cg(graphU, fourthProvider, 2);
                            ap0 fifthProvider = new ap0(fourthFactory);
                            qs graphR4 = graph.r4;
                            qs graphI = graph.I;
                            qs graphD = graph.d;
                            ag0 graphS4 = graph.s4;
                            qs graphK0 = graph.k0;
                            lq adFactory = new lq(graphR4, graphU, requestInstance, firstProvider, graphT, graphI, secondProvider,
                                    formatInstance, graphD, flagInstance, thirdProvider, graphS4, fifthProvider, graphK0);
                            // Each ap0 wraps one factory; the ad comes from get on the lq-backed
                            // one and is handed to the loader together with the type-21 delegate
                            // around the activity.
                            b23 ad = (b23) new ap0(adFactory).get();
                            loader.a((jd.l_2) new g93(ad, callback, null, 1));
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
                activity.watermarkFragment.showWatermark(activity.watermarkTag);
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

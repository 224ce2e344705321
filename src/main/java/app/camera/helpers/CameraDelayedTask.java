/*
 * Runs one deferred camera-screen action, picked by the kind given to the constructor. The actions
 * are loading a banner, trying an interstitial load, refreshing the camera fragment's rotation,
 * marking that ads were requested, reselecting the current watermark, or unmuting an audio stream.
 * An instance carries only the kind and the activity, so it reads activity state when it runs, not
 * when it was built. AppOpenAdCallback, for one, queues kind 1 on the UI thread.
 */
package app.camera.helpers;

import android.content.Context;
import adrequest.AdUnitRequest;

import ads_mobile_sdk.a83;
import ads_mobile_sdk.ag0;
import ads_mobile_sdk.ak1;
import ads_mobile_sdk.ap0;
import ads_mobile_sdk.b23;
import ads_mobile_sdk.bp0;
import ads_mobile_sdk.c2;
import ads_mobile_sdk.cg;
import ads_mobile_sdk.g93;
import ads_mobile_sdk.gn;
import ads_mobile_sdk.je0;
import ads_mobile_sdk.jo1;
import ads_mobile_sdk.li2;
import ads_mobile_sdk.lm0;
import ads_mobile_sdk.lq;
import ads_mobile_sdk.m8_2;
import ads_mobile_sdk.nb_2;
import ads_mobile_sdk.o_2;
import ads_mobile_sdk.rs;
import ads_mobile_sdk.sg0;
import ads_mobile_sdk.tq1;
import ads_mobile_sdk.z01;

import adstate.AdStatus;

import ads.cache.util.AdUtils;

import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.melvevel.project.ui.camera.CameraActivity;

import app.dispatch.DispatchHolder;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import result.ResultHolder;

import app.prefs.PreferenceStore;

public final class CameraDelayedTask implements Runnable {
    /**
     * Selects the branch in run(). Kinds 2 and 5 do the same thing, and any value other than 0 to
     * 5 falls through to the unmute branch.
     */
    public final int kind;
    public final CameraActivity activity;

    public CameraDelayedTask(CameraActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FrameLayout frameLayout = this.activity.bannerFrame;
                // No banner is loaded when the activity has no bannerFrame. Otherwise the loaded
                // view is kept on the activity and a layout listener is attached to the frame.
                if (frameLayout != null) {
                    CameraActivity activity = this.activity;
                    activity.bannerAdView = AdUtils.loadBannerAd(activity, frameLayout, false);
                    activity.bannerFrame.addOnLayoutChangeListener(new com.google.android.material.navigation.ScreenLayoutListener(2, activity));
                }
                return;
            }
            case 1: {
                // Cleared before any check, so it is reset even when the interstitial is then
                // skipped.
                AdStatus.active = false;
                PreferenceStore preferenceHelper = PreferenceStore.instance;
                int type = preferenceHelper.prefs.getInt("key_show_advert_interstitial", 0);
                Log.e("AppOpenAdManager", gn.u(type, "loadInterstitialAd: isInterstitial = ", ", ").append(Thread.currentThread().getName()).toString());
                // CameraActivityCallbacks copies this flag from the remote configuration. A stored
                // 1 skips loading, and the default 0 (no configuration stored yet) allows it.
                if (type != 1) {
                    // The default of 0 lets the first run pass the age check. For example, a
                    // stored 1,000,000 with now at 1,150,000 gives 150,000, which is below the
                    // limit, so nothing loads.
                    long time = preferenceHelper.prefs.getLong("key_interstitial_advert_time", 0L);
                    Log.e("AppOpenAdManager", "loadInterstitialAd: 加载时间 ： " + time + ", " + (System.currentTimeMillis() - time) + ", 200000");
                    // Load an interstitial only when at least 200 seconds have passed since the stored time
                    if (System.currentTimeMillis() - time >= 200000) {
                        LinkedHashSet linkedSet = new LinkedHashSet<>();
                        LinkedHashMap linkedMap = new LinkedHashMap<>();
                        Bundle bundle = new Bundle();
                        HashSet testDevices = new HashSet<>();
                        HashSet categoryExclusions = new HashSet<>();
                        LinkedHashMap customTargeting = new LinkedHashMap<>();
                        // The request uses empty keyword, extras and targeting collections and no
                        // content URL. This same request object is wrapped again for the providers
                        // below.
                        AdUnitRequest adRequest = new AdUnitRequest("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", linkedSet, null, linkedMap, bundle, testDevices, categoryExclusions, customTargeting, null);
                        DispatchHolder holder = new DispatchHolder(17, this.activity);
                        tq1.d.getClass();
                        ads_mobile_sdk.h_2.a.getClass();
                        // From here to the submit, the loader objects are built from the shared
                        // SDK component in the order their constructors need. The DispatchHolder
                        // made with code 17 and the activity is handed in together with the
                        // resulting factory.
                        jo1 adLoaderScope = (jo1) ((sg0) z01.a()).E3.get();
                        sg0 component = ((sg0) z01.a()).c;
                        a83 adFormat = a83.INTERSTITIAL;
                        Boolean shouldPreloadAd = Boolean.FALSE;
                        ak1 adRequestProvider = ak1.a(adRequest);
                        ak1 maxAdsNum = nb_2.a;
                        bp0 adLoaderFactory = new bp0((m8_2) maxAdsNum, (m8_2) maxAdsNum, (rs) maxAdsNum, 1);
                        ap0 adLoaderProvider = new ap0(adLoaderFactory);
                        rs preloadManager = component.I0;
                        ads_mobile_sdk.b_2 preloadAdLoaderFactory = new ads_mobile_sdk.b_2(preloadManager, 12);
                        ap0 preloadAdLoaderProvider = new ap0(preloadAdLoaderFactory);
                        ak1 adFormat2 = ak1.a(adFormat);
                        ak1 shouldPreloadAd2 = ak1.a(shouldPreloadAd);
                        ak1 adRequestProvider2 = ak1.a(adRequest);
                        je0 e = new je0(adRequestProvider2);
                        ak1 shouldPreloadAd3 = ak1.a(shouldPreloadAd);
                        lm0 context = component.a1;
                        rs clock = component.h;
                        rs preloadAdLoader = component.t;
                        li2 factory = new li2(context, adFormat2, e, preloadAdLoaderProvider, shouldPreloadAd3, clock, preloadAdLoader, maxAdsNum);
                        ap0 adMetadataProvider = new ap0(factory);
                        o_2 adsSdkOption = c2.o;
                        ap0 adRequestParserProvider = new ap0(adsSdkOption);
                        lm0 context2 = component.u;
                        cg clockFactory = new cg(context2, adRequestParserProvider, 2);
                        ap0 clockProvider = new ap0(clockFactory);
                        rs optionValidator = component.r4;
                        rs factory2 = component.I;
                        rs adPrefs = component.d;
                        ag0 option = component.s4;
                        rs clock2 = component.k0;
                        lq adFactoryBuilder = new lq(optionValidator, context2, adRequestProvider, adLoaderProvider, preloadAdLoader, factory2, preloadAdLoaderProvider, adFormat2, adPrefs, shouldPreloadAd2, adMetadataProvider, option, clockProvider, clock2);
                        ap0 adFactoryProvider = new ap0(adFactoryBuilder);
                        b23 adFactory = (b23) adFactoryProvider.get();
                        g93 adLoaderTask = new g93(adFactory, holder, null, 1);
                        // This is the only path in kind 1 that submits a load; every other path
                        // returns without one.
                        adLoaderScope.a((ResultHolder) adLoaderTask);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2:
                this.activity.cameraFragment.updateRotation();
                return;
            case 3:
                try {
                    // Blocks whichever thread runs this task for one second. If the sleep is
                    // interrupted, the trace is printed and the flag is still set.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // CameraOrientationListener pushes rotation changes to the camera fragment only
                // once this is true.
                this.activity.adRequested = true;
                return;
            case 4: {
                CameraActivity activity = this.activity;
                // Reapplies the watermark named by the activity's current watermarkTag.
                activity.watermarkFragment.selectWatermark(activity.watermarkTag);
                return;
            }
            case 5:
                this.activity.cameraFragment.updateRotation();
                return;
            default:
                try {
                    AudioManager audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
                    // Unmutes stream 1. Any exception from the service lookup or the call is
                    // swallowed, so this branch never throws.
                    audioManager.setStreamMute(1, false);
                } catch (Exception e) {
                }
                return;
        }
    }
}

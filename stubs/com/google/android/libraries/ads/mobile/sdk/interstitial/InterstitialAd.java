/*
 * Stand-in for the mobile-ads SDK (not served): a full-screen ad. The stand-in has none, so
 * every load reports "no fill" and nothing is ever shown.
 */
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public final class InterstitialAd {
    private InterstitialAd() {
    }

    public static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        AdRequest.failLater(callback);
    }

    public void show(Activity activity) {
    }
}

/*
 * Stand-in for the mobile-ads SDK (not served): a rewarded video ad. The stand-in has none, so
 * every load reports "no fill" and no reward is ever earned.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public final class RewardedAd {
    private RewardedAdEventCallback adEventCallback;

    private RewardedAd() {
    }

    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward(int amount);
    }

    public static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        AdRequest.failLater(callback);
    }

    public void setAdEventCallback(RewardedAdEventCallback callback) {
        adEventCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
    }

    public void destroy() {
        adEventCallback = null;
    }
}

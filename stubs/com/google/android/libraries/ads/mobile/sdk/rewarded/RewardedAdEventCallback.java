/*
 * Stand-in for the mobile-ads SDK (not served): events of a shown rewarded ad.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardedAdEventCallback {
    default void onAdShowedFullScreenContent() {
    }

    default void onAdDismissedFullScreenContent() {
    }
}

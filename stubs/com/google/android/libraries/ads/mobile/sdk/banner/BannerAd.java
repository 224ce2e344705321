/*
 * Stand-in for the mobile-ads SDK (not served): a loaded banner. The stand-in never loads one.
 */
package com.google.android.libraries.ads.mobile.sdk.banner;

public final class BannerAd {
    private BannerAd() {
    }
}

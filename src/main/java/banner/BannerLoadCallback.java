/*
 * Load callback of AdHelper's banners: it only logs the outcome; the banner view shows the ad by
 * itself.
 */
package banner;

import android.util.Log;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class BannerLoadCallback implements AdLoadCallback<BannerAd> {
    @Override
    public void onAdLoaded(BannerAd ad) {
        Log.e("ceshi", "banner onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("ceshi", "banner onAdFailedToLoad: " + adError);
    }
}

/*
 * Native ad load listener of AdHelper.loadNativeAd: a loaded ad is handed to the callback on the
 * activity's UI thread; a failure is only logged, so the screen shows no ad.
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;

import app.ads.AdCallback;

public final class NativeLoadListener implements NativeAdLoaderCallback {
    public final int kind;
    public final Activity activity;
    public final AdCallback callback;
    public final boolean flag;

    public NativeLoadListener(int kind, Activity activity, AdCallback callback, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {
        activity.runOnUiThread(() -> callback.onAdLoaded(nativeAd));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("ceshi", "native onAdFailedToLoad: " + adError);
    }
}

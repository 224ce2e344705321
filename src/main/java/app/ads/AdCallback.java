/*
 * Receives the native ad that AdHelper.loadNativeAd / AdUtils.loadNativeAd loaded; null means no
 * native ad is to be shown (the screen may show a banner instead).
 */
package app.ads;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

public interface AdCallback {
    void onAdLoaded(NativeAd ad);
}

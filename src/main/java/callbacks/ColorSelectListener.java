/*
 * Native-ad callback of OfficalLogoActivity: keeps the loaded ad (releasing the one it replaces),
 * which the activity shows full-screen in originFrame; a null ad leaves nothing to show.
 */
package callbacks;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.melvevel.project.ui.set.OfficalLogoActivity;

import app.ads.AdCallback;

public final class ColorSelectListener implements AdCallback {
    public final OfficalLogoActivity activity;

    public ColorSelectListener(OfficalLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.destroy();
        }
        activity.interstitialAd = nativeAd;
    }
}

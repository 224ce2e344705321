/*
 * Holds the latest native ad for a SetActivity and opens PictureCropActivity from it when a
 * boolean result arrives, passing 4 for kind 0 and 2 otherwise.
 */
package app.listeners;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.set.SetActivity;

import app.ads.AdCallback;
import app.prefs.BooleanCallback;

/**
 * An ad and result callback that acts on a SetActivity.
 */
public final class SetActivityCallback implements BooleanCallback, AdCallback {

    public final int kind;
    public final SetActivity activity;

    public SetActivityCallback(SetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        // Destroys the ad already held before replacing it, so the activity keeps one ad at a
        // time.
        if (activity.nativeAd != null) activity.nativeAd.destroy();
        activity.nativeAd = ad;
    }

    @Override
    public void onUpdated(boolean success) {
        // success is not checked; every result opens the crop screen.
        switch (kind) {
            case 0 -> PictureCropActivity.start(4, activity, null);
            default -> PictureCropActivity.start(2, activity, null);
        }
    }
}

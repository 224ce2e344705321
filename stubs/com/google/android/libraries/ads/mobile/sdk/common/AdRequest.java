/*
 * Stand-in for the mobile-ads SDK (not served): a request for one ad unit, with optional extras.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    private final String adUnitId;
    private final Bundle extras;

    protected AdRequest(String adUnitId, Bundle extras) {
        this.adUnitId = adUnitId;
        this.extras = extras;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** The stand-in has no ads: the callback hears "no fill" on the main thread. */
    public static <T> void failLater(final AdLoadCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No ad to show.")));
    }

    public static class Builder {
        protected final String adUnitId;
        protected Bundle extras = new Bundle();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId, extras);
        }
    }
}

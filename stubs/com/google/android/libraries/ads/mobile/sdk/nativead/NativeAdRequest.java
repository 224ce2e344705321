/*
 * Stand-in for the mobile-ads SDK (not served): a native ad request for the given ad types.
 */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import java.util.List;

public final class NativeAdRequest extends AdRequest {
    private final List<NativeAd.NativeAdType> nativeAdTypes;

    NativeAdRequest(String adUnitId, Bundle extras, List<NativeAd.NativeAdType> nativeAdTypes) {
        super(adUnitId, extras);
        this.nativeAdTypes = nativeAdTypes;
    }

    public List<NativeAd.NativeAdType> getNativeAdTypes() {
        return nativeAdTypes;
    }

    public static final class Builder extends AdRequest.Builder {
        private final List<NativeAd.NativeAdType> nativeAdTypes;

        public Builder(String adUnitId, List<NativeAd.NativeAdType> nativeAdTypes) {
            super(adUnitId);
            this.nativeAdTypes = nativeAdTypes;
        }

        @Override
        public NativeAdRequest build() {
            return new NativeAdRequest(adUnitId, extras, nativeAdTypes);
        }
    }
}

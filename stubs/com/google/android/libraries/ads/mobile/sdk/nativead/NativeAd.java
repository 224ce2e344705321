/*
 * Stand-in for the mobile-ads SDK (not served): a native ad's assets. The stand-in never loads
 * one, so no screen ever receives it.
 */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

public final class NativeAd {

    public enum NativeAdType { NATIVE, CUSTOM_NATIVE, BANNER }

    /** An image asset. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    private NativeAd() {
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public void destroy() {
    }
}

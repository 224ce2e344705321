/*
 * Stand-in for the mobile-ads SDK (not served): why an ad failed to load. The stand-in SDK
 * never has an ad, so every load ends with NO_FILL.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError {
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}

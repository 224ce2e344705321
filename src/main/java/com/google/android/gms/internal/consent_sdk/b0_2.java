package com.google.android.gms.internal.consent_sdk;

/**
 * The app's preview gesture holder (kind 29): b is the pinch ScaleGestureDetector, c the tap
 * GestureDetector, d the CaptureCallback that leads a tap to the camera fragment's focus ring.
 */
public final class b0_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;

    public b0_2(int kind, boolean unused) {
        this.kind = kind;
    }
}

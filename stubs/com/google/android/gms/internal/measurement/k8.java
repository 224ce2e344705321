// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class k8 {
    public static com.google.android.gms.internal.measurement.B b;
    public k8() {}
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class o0_2 {
    public static Object d;
    public o0_2() {}
    public o0_2(app.measurement.AppMeasurementImpl a0) {}
}

// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package com.google.android.gms.measurement.api;

public class AppMeasurementSdk {
    public AppMeasurementSdk() {}
    public void registerOnMeasurementEventListener(Object a0) {}
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public static app.measurement.AppCoordinator a;
    public AppMeasurementDynamiteService() {}
}

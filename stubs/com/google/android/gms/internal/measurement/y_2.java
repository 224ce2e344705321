// Stand-in for a Play services internal: the base binder proxy (remote binder, interface descriptor, transaction code) that app/telemetry/TelemetryBinderClient extends.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class y_2 {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public y_2(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }
}

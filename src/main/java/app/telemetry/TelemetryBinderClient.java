/*
 * Binder-backed client that passes its binder, name and int argument unchanged to the y_2
 * superclass.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.y_2;

public final class TelemetryBinderClient extends y_2 {
  public TelemetryBinderClient(IBinder binder, String name, int timeout) {
    super(binder, name, timeout);
  }
}

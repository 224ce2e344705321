// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package com.google.android.gms.measurement.internal;

public class zzli {
    public zzli() {}
}

// Stand-in for a library internal that only the library kinds of BackgroundTask, CompositeHandler use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class B {
    public com.google.android.gms.internal.measurement.FlagSupplier a;
    public B() {}
}

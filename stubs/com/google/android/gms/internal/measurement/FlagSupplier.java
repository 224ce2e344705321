// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class FlagSupplier {
    public FlagSupplier() {}
    public java.lang.Object f() { return null; }
}

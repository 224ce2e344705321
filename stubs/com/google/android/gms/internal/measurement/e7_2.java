// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class e7_2 {
    public static com.google.android.gms.internal.measurement.B b;
    public e7_2() {}
}

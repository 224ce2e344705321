// Stand-in for a library internal that only the library kinds of TypedDelegate and AnalyticsEventForwarder use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class g4_2 {
    public g4_2() {}
    public boolean contains(Object a0) { return false; }
}

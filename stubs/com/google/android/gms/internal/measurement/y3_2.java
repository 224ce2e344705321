// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class y3_2 extends com.google.android.gms.internal.measurement.x3_2 {
    public y3_2() {}
    public y3_2(com.google.android.gms.internal.measurement.x3_2 a0) {}
}

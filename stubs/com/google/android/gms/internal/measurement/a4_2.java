// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class a4_2 extends com.google.android.gms.internal.measurement.x3_2 {
    public Object a;
    public a4_2() {}
}

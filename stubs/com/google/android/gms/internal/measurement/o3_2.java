// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class o3_2 {
    public o3_2() {}
    public static com.google.android.gms.internal.measurement.o_2 a(app.view.Pager a0, com.google.android.gms.internal.measurement.p_2 a1) { return com.google.android.gms.internal.measurement.o_2.dp; }
}

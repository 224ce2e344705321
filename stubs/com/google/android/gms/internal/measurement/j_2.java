// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class j_2 extends com.google.android.gms.internal.measurement.p_2 {
    public j_2() {}
    public static com.google.android.gms.internal.measurement.p_2 d(app.view.Pager a0, java.util.ArrayList a1) { return null; }
}

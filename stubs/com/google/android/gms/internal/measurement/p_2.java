// Stand-in for a library internal that only the library kinds of AppUtils, CommonUtils use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class p_2 extends com.google.android.gms.internal.measurement.o_2 {
    public static com.google.android.gms.internal.measurement.p_2 hp;
    public static com.google.android.gms.internal.measurement.p_2 ip;
    public p_2() {}
    public p_2(java.lang.String a0, java.util.List a1) {}
}

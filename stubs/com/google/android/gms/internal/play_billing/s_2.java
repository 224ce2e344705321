// Stand-in for a library internal that only the library kinds of DispatchHolder, MultiModeDispatcher, k0_2 use (no job runs them); plain bodies.
package com.google.android.gms.internal.play_billing;

public class s_2 {
    public static com.google.android.gms.internal.play_billing.p_2 b;
    public s_2() {}
    public static Object r(java.util.ArrayList a0) { return null; }
}

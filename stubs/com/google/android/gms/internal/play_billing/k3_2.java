// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.google.android.gms.internal.play_billing;

public class k3_2 {
    public static com.google.android.gms.internal.play_billing.k3_2 EXECUTE_ASYNC_TIMEOUT;
    public k3_2() {}
}

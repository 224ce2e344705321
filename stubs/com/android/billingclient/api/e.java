// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class e {
    public void d(com.android.billingclient.api.TaskDispatcher a0, billing.ProductDetailsCallback a1) {}
    public com.android.billingclient.api.p0_2 f;
    public e() {}
    public Object s(com.google.android.gms.internal.play_billing.k3_2 a0, int a1, com.android.billingclient.api.i_2 a2) { return null; }
}

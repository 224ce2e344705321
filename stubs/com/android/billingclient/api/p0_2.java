// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class p0_2 {
    public callbacks.BillingListener b;
    public p0_2() {}
}

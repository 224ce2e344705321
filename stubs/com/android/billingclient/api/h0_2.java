// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class h0_2 {
    public static com.android.billingclient.api.i_2 k;
    public h0_2() {}
}

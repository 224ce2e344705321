// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class i_2 {
    public int a;
    public i_2() {}
}

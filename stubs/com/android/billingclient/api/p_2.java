// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class p_2 {
    public String b;
    public p_2() {}
}

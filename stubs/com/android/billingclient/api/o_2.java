// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class o_2 {
    public String a;
    public String b;
    public o_2() {}
    public p_2 b() { return null; }
}

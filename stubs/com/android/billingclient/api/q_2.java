// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class q_2 {
    public Object a;
    public Object b;
    public q_2() {}
    public com.android.billingclient.api.r_2 b() { return null; }
}

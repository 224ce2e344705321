// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class g_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public g_2() {}
}

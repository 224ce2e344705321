// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package com.google.android.gms.internal.play_billing;

public class q1 {
    public Object e;
    public q1() {}
    public void l(int a0, int a1) {}
    public void n(int a0) {}
}

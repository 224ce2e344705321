// Stand-in for a library internal that only the library kinds of CompositeHandler, MultiPurposeHelper use (no job runs them); plain bodies.
package com.google.android.gms.internal.play_billing;

public class y3_2 {
    public y3_2() {}
    public static Object b() { return null; }
}

// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.google.android.gms.internal.play_billing;

public class x_2 {
    public static com.google.android.gms.internal.play_billing.x_2 e;
    public x_2() {}
}

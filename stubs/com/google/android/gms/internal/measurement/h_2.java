/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

/** A number value. */
public final class h_2 extends o_2 {
    public final Double a;

    public h_2(Double value) {
        this.a = value;
    }

    public Double j() { return a; }

    public String m() { return String.valueOf(a); }

    public Boolean s() { return !a.isNaN() && a != 0.0; }
}

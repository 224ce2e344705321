/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

/** A text value. */
public final class r_2 extends o_2 {
    public final String a;

    public r_2(String value) {
        this.a = value;
    }

    public Double j() {
        try {
            return Double.valueOf(a);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public String m() { return a; }

    public Boolean s() { return !a.isEmpty(); }
}

/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

/** The "undefined" value. */
public final class s_2 extends o_2 {
    /** The name, when the value names something. */
    public String a;

    public Double j() { return Double.NaN; }

    public String m() { return "undefined"; }

    public Boolean s() { return false; }
}

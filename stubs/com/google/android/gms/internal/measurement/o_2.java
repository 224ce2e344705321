/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

/** A script value; dp is "undefined", cp is "null", jp is the empty text. */
public class o_2 {
    public static final o_2 dp = new s_2();
    public static final o_2 cp = new m_2();
    public static final o_2 jp = new r_2("");

    /** The value as a number (NaN when it is none). */
    public Double j() { return Double.NaN; }

    /** The value as text. */
    public String m() { return ""; }

    /** The value as a truth value. */
    public Boolean s() { return false; }
}

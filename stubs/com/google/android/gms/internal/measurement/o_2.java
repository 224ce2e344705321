/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

/** A script value; dp is "undefined", cp is "null". */
public interface o_2 {
    o_2 dp = new s_2();
    o_2 cp = new m_2();

    /** The value as a number (NaN when it is none). */
    Double j();

    /** The value as text. */
    String m();

    /** The value as a truth value. */
    Boolean s();
}

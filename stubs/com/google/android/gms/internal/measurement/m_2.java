/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

/** The "null" value. */
public final class m_2 extends o_2 {
    public Double j() { return 0.0; }

    public String m() { return "null"; }

    public Boolean s() { return false; }
}

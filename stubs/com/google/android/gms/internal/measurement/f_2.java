/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

/** A truth value. */
public final class f_2 extends o_2 {
    public final Boolean a;

    public f_2(Boolean value) {
        this.a = value;
    }

    public Double j() { return a ? 1.0 : 0.0; }

    public String m() { return a.toString(); }

    public Boolean s() { return a; }
}

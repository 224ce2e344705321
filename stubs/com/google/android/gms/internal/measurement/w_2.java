/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

/** A command of the interpreter, by its numeric id. */
public final class w_2 {
    public final int id;

    private w_2(int id) {
        this.id = id;
    }

    /** The command with that id; null when the id is negative. */
    public static w_2 zza(int id) {
        return id < 0 ? null : new w_2(id);
    }
}

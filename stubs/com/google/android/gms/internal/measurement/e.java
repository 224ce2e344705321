/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** An array value. */
public final class e extends o_2 {
    public final List<o_2> a = new ArrayList<>();

    /** The length. */
    public int d() { return a.size(); }

    /** Sets the element at the index; the array grows with "undefined" up to it. */
    public void x(int index, o_2 value) {
        while (a.size() <= index) a.add(o_2.dp);
        a.set(index, value);
    }

    /** The element at the index, or "undefined". */
    public o_2 e(int index) {
        o_2 value = index < a.size() ? a.get(index) : null;
        return value == null ? o_2.dp : value;
    }

    public Double j() { return a.size() == 1 ? a.get(0).j() : (a.isEmpty() ? 0.0 : Double.NaN); }

    public String m() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.size(); i++) {
            if (i > 0) sb.append(',');
            sb.append(a.get(i).m());
        }
        return sb.toString();
    }

    public Boolean s() { return true; }
}

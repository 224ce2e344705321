/*
 * Stand-in for a Google Play services measurement internal (the value types of its small script
 * interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** An object value: named members. */
public final class l_2 extends o_2 {
    public final Map<String, o_2> a = new HashMap<>();

    /** Whether a member of that name is set. */
    public boolean a(String name) {
        return a.containsKey(name);
    }

    /** Sets the member of that name. */
    public void b(String name, o_2 value) {
        a.put(name, value);
    }

    /** The member of that name, or "undefined". */
    public o_2 c(String name) {
        o_2 value = a.get(name);
        return value == null ? o_2.dp : value;
    }

    public Double j() { return Double.NaN; }

    public String m() { return "[object Object]"; }

    public Boolean s() { return true; }
}

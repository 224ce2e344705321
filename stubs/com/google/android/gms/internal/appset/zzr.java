// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package com.google.android.gms.internal.appset;

public class zzr {
    public zzr b;
    public zzr() {}
    public Object a() { return null; }
}

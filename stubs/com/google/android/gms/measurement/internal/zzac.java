// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.google.android.gms.measurement.internal;

public class zzac {
    public java.lang.String f;
    public Value h;
    public zzac() {}
    public static class Value {
        public Object f() { return null; }
    }
}

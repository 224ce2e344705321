// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class p8_2 {
    public p8_2() {}
    public static Object b() { return null; }
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class p0_2 {
    public p0_2() {}
    public static Object a(java.lang.String a0, java.lang.String a1, android.os.Bundle a2, long a3) { return null; }
}

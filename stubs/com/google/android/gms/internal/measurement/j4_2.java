// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class j4_2 {
    public int d;
    public j4_2() {}
    public Object get(int a0) { return null; }
}

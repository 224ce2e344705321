// Stand-in for a library internal that only the library kinds of CompositeHandler, TaggedDispatcher use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class f7_2 {
    public static Object b;
    public f7_2() {}
}

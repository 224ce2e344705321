// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class g7_2 {
    public g7_2() {}
}

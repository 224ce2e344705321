// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package com.google.common.collect;

public class j_2 {
    public j_2() {}
    public static com.google.common.collect.j_2 a() { return null; }
    public Object add(java.lang.Object a0) { return null; }
}

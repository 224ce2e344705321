// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package com.google.common.collect;

public class h_2 {
    public h_2() {}
    public static Object a() { return null; }
    public Object get(java.lang.Object a0) { return null; }
    public Object put(java.lang.Object a0, java.lang.Object a1) { return null; }
}

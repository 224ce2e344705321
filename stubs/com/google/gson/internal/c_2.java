// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package com.google.gson.internal;

public class c_2 extends androidx.camera.core.impl.e1_2 {
    public c_2() {}
    public c_2(int a0) {}
    public static Object k(Object a0) { return null; }
    public static Object m(java.lang.Throwable a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package com.google.common.base;

public class k_2 {
    public k_2() {}
    public static Object a(java.lang.Throwable a0) { return null; }
}

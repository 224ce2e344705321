// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package com.google.common.io;

public class k_2 {
    public com.google.common.io.B b;
    public Object c;
    public static Object d;
    public k_2() {}
    public k_2(java.lang.Object a0) {}
    public Object close() { return null; }
}

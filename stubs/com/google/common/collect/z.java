// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package com.google.common.collect;

public class z {
    public z() {}
    public static com.google.common.collect.l_2 s(com.google.common.io.FileWriteMode[] a0) { return null; }
}

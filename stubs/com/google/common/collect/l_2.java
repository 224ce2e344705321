// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package com.google.common.collect;

public class l_2 {
    public l_2() {}
    public boolean contains(com.google.common.io.FileWriteMode a0) { return false; }
}

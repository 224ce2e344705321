// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package com.google.common.io;

public class B {
    public B() {}
    public Object addFirst(java.io.OutputStream a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class A {
    public A() {}
    public Object put(java.lang.String a0, java.lang.Integer a1) { return null; }
}

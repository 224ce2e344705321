// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class B {
    public Object g;
    public B() {}
    public Object b(streaming.StreamUpdateCallback a0) { return null; }
}

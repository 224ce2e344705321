// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class d1_2 {
    public Object c() { return null; }
    public d1_2() {}
    public Object a() { return null; }
    public Object b() { return null; }
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package androidx.camera.view;

public class D {
    public D() {}
    public Object h() { return null; }
}

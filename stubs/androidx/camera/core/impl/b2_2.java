// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class b2_2 {
    public b2_2() {}
    public Object d(androidx.camera.core.impl.c_2 a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of CallbackDispatcher, KindDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public interface p1_2 {
    default Object a(Object a0) { return null; }
}

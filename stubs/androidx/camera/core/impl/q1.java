// Stand-in for a library internal that only the library kinds of CallbackDispatcher, KindDispatcher, t1 use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public interface q1 {
    default camera.ImageFrame a() { return null; }
}

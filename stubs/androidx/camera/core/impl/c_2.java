// Stand-in for a library internal that only the library kinds of CallbackDispatcher, DispatchHolder use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class c_2 {
    public c_2() {}
}

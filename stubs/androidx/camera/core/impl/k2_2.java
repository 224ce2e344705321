// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class k2_2 {
    public Object d;
    public k2_2() {}
}

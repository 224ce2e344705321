// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class r1_2 extends androidx.camera.core.impl.d1_2 {
    public r1_2() {}
}

// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class x0_2 {
    public x0_2() {}
}

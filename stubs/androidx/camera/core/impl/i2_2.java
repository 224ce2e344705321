// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class i2_2 {
    public i2_2() {}
    public Object d(java.lang.Class a0) { return null; }
}

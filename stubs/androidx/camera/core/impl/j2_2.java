// Stand-in for a library internal that only the library kinds of MultiDelegate, TaggedDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class j2_2 {
    public j2_2() {}
    public androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk b(java.lang.Class a0) { return null; }
}

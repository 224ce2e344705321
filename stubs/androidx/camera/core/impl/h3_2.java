// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class h3_2 {
    public h3_2() {}
}

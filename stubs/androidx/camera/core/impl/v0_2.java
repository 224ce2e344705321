// Stand-in for a library internal that only the library kinds of CallbackDispatcher, KindDispatcher use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public class v0_2 {
    public static androidx.camera.core.impl.b2_2 b;
    public static androidx.camera.core.impl.c_2 i;
    public static androidx.camera.core.impl.c_2 j;
    public v0_2() {}
    public static int a() { return 0; }
}

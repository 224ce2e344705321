// Stand-in for a library internal that only the library kinds of CallbackDispatcher, t1 use (no job runs them); plain bodies.
package androidx.camera.lifecycle;

public class d_2 {
    public d_2() {}
    public d_2(int a0, w.w_2 a1) {}
    public static Object invoke(java.lang.Object a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package androidx.camera.lifecycle;

public class e {
    public Object a;
    public e() {}
}

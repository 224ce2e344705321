// Stand-in for a library internal that only the library kinds of CallbackDispatcher, MultiTypeCallback use (no job runs them); plain bodies.
package a7;

public interface d_2 {
    default void a(androidx.camera.core.impl.q1 a0) { }
    default Object apply_2(Object a0) { return null; }
    default Object c() { return null; }
    default Object k(c1.i_2 a0) { return null; }
    default void onComplete(a7.i_2 a0) { }
    default Object then(a7.i_2 a0) { return null; }
}

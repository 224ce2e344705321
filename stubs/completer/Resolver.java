// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package completer;

public interface Resolver {
    default void a(androidx.camera.core.impl.q1 a0) { }
    default com.google.common.util.concurrent.ListenableFuture apply(Object a0) { return null; }
    default void b(Object a0) { }
    default Object c() { return null; }
    default Object d(capture.Dependencies a0) { return null; }
    default void e(deferred.Provider a0) { }
    default Object k(completer.Completer a0) { return null; }
    default tasks.Task then(Object a0) { return null; }
}

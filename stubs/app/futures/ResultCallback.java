// Stand-in for a library internal that only the library kinds of CompositeHandler, KindDispatcher use (no job runs them); plain bodies.
package app.futures;

public interface ResultCallback {
    default app.watermark2.CameraImage a() { return null; }
    default int b() { return 0; }
    default void c() { }
    default void close() { }
    default int e() { return 0; }
    default app.watermark2.CameraImage f() { return null; }
    default void g(androidx.camera.core.impl.p1_2 a0, java.util.concurrent.Executor a1) { }
    default int getHeight() { return 0; }
    default android.view.Surface getSurface() { return null; }
    default int getWidth() { return 0; }
    default void onComplete(app.tasks.PendingTask a0) { }
    default void onFailure(Throwable a0) { }
    default void onSuccess(Object a0) { }
    default app.tasks.PendingTask then(Object a0) { return null; }
}

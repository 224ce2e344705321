// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package app.platform;

public interface PlatformBridge {
    default androidx.lifecycle.p0_2 b(Class a0) { return null; }
    default void checkTrace(Object a0) { }
    default StackTraceElement[] collapseStackTrace(StackTraceElement[] a0) { return null; }
    default app.core.VersionResult compareVersions(android.content.Context a0, String a1, app.module.VersionChecker a2) { return null; }
    default Object create() { return null; }
    default android.graphics.Bitmap createBitmap(int a0, int a1, android.graphics.Bitmap.Config a2) { return null; }
    default long elapsedTime() { return 0; }
    default Object get() { return null; }
    default android.media.CamcorderProfile getCamcorderProfile(int a0, int a1) { return null; }
    default boolean hasCamcorderProfile(int a0, int a1) { return false; }
    default void logDebugState(android.os.Bundle a0) { }
    default void logError(java.util.logging.Level a0, String a1, Throwable a2) { }
    default void logMessage(java.util.logging.Level a0, String a1) { }
    default android.graphics.Bitmap newBitmap(int a0, int a1, android.graphics.Bitmap.Config a2) { return null; }
    default void onEvent(int a0) { }
    default void onReset() { }
    default void recycleBitmap(android.graphics.Bitmap a0) { }
    default Object then(app.task.TaskResult a0) { return null; }
}

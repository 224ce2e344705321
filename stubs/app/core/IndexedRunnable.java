// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.core;

public class IndexedRunnable implements java.lang.Runnable {
    public IndexedRunnable() {}
    public IndexedRunnable(int a0, app.camera.CameraStateType a1, android.view.View a2) {}
    public void run() {}
}

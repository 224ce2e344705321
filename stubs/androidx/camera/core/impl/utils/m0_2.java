// Stand-in for a CameraX library internal that only the library kinds 1 to 11 of app.camera3.DispatchTask use (ImageCapture
// take-picture pipeline, surface and camera-state plumbing); no job runs them. Plain bodies.
package androidx.camera.core.impl.utils;

/* CameraX Threads (checkMainThread is e). */
public final class m0_2 {
    public static void e() {}
}

// Stand-in for a CameraX library internal that only the library kinds 1 to 11 of app.camera3.DispatchTask use (ImageCapture
// take-picture pipeline, surface and camera-state plumbing); no job runs them. Plain bodies.
package app.watermark2;

public class SessionCallbacks {
    public SessionCallbacks() {}
    public static void dispatchSession(SessionCallbacks callbacks, androidx.camera.core.impl.p1_2 config) {}
}

// Stand-in for a CameraX library internal that only the library kinds 1 to 11 of app.camera3.DispatchTask use (ImageCapture
// take-picture pipeline, surface and camera-state plumbing); no job runs them. Plain bodies.
package app.capture;

public class CaptureDispatcher {
    public java.util.concurrent.Executor executor;
    public Object listener;
    public CaptureDispatcher() {}
}

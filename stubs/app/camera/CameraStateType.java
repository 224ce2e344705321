// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.camera;

public class CameraStateType {
    public Object activity;
    public Object loadingView;
    public Object windowManager;
    public CameraStateType() {}
}

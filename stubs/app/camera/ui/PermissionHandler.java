// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package app.camera.ui;

public class PermissionHandler {
    public static Object cameraFragment;
    public PermissionHandler() {}
}

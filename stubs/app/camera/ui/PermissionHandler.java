// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate name (an import only; the older camera stack's own class is not built); plain bodies.
package app.camera.ui;

public class PermissionHandler {
    public PermissionHandler() {}
}

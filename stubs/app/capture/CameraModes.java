// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.capture;

public class CameraModes {
    public CameraModes() {}
    public static int resolveAeMode(app.core.CameraCharacteristicsHolder a0, int a1) { return 0; }
}

// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.camera2;

public class CameraFragmentListener {
    public CameraFragmentListener() {}
    public static Object onResult(int a0, java.lang.String a1) { return null; }
}

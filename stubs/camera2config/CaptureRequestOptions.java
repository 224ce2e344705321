// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package camera2config;

public class CaptureRequestOptions {
    public CaptureRequestOptions() {}
    public static androidx.camera.core.impl.c_2 createOption(android.hardware.camera2.CaptureRequest.Key a0) { return null; }
}

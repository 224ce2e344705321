// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package camera2;

public class OptionFactory {
    public OptionFactory() {}
    public static androidx.camera.core.impl.c_2 toCaptureOption(android.hardware.camera2.CaptureRequest.Key a0) { return null; }
}

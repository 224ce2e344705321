// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package camerax;

public class CaptureUseCase {
    public Object lockedFlashMode;
    public CaptureUseCase() {}
    public int getFlashMode() { return 0; }
    public Object updateFlashMode() { return null; }
}

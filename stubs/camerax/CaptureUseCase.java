// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package camerax;

public class CaptureUseCase {
    public final java.util.concurrent.atomic.AtomicReference<Object> lockedFlashMode = new java.util.concurrent.atomic.AtomicReference<>();
    public CaptureUseCase() {}
    public int getFlashMode() { return 0; }
    public void updateFlashMode() {}
}

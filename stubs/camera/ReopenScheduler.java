// Stand-in (rcam) for CameraX's internal reopen scheduler of Camera2CameraImpl as the library kinds of
// androidx.activity.k_2 use it (no job runs them); plain bodies. Its camera is the camerax.CameraController stand-in.
package camera;

public class ReopenScheduler {
    public camerax.CameraController camera;
    public ReopenScheduler() {}
    public boolean shouldForceOpen() { return false; }
}

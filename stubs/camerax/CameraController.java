// Stand-in for CameraX's internal Camera2CameraImpl as the library kinds of androidx.activity.k_2 use it
// (no job runs them); plain bodies.
package camerax;

public class CameraController {
    public static class StateNotifier {
        public void notifyError() {}
    }
    public Enum<?> state;
    public boolean configAndCloseQueued;
    public boolean configAndCloseRunning;
    public int errorCode;
    public final StateNotifier stateNotifier = new StateNotifier();
    public final java.util.Map<Object, Object> openSessions = new java.util.LinkedHashMap<>();
    public CameraController() {}
    public static String errorName(int errorCode) { return String.valueOf(errorCode); }
    public void debugLog(String message) {}
    public void refresh() {}
    public void tryOpen(boolean fromScheduledCameraReopen) {}
    public void tryForceOpen(boolean fromScheduledCameraReopen) {}
    public void finishClose() {}
}

// Stand-in for a library internal that only the library kinds of WatermarkUtils use (no job runs them); plain bodies.
package camera;

public class CameraLogger {
    public CameraLogger() {}
    public static Object debug(java.lang.String a0) { return null; }
    public static boolean isLoggable(int a0, java.lang.Object a1) { return false; }
    public static Object truncateTag(java.lang.String a0) { return null; }
}

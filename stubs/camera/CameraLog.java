// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package camera;

public class CameraLog {
    public CameraLog() {}
    public static Object debug(java.lang.String a0) { return null; }
    public static Object error(java.lang.String a0, java.lang.String a1) { return null; }
    public static Object warn(java.lang.String a0) { return null; }
}

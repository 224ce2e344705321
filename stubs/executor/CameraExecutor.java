// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package executor;

public class CameraExecutor {
    public CameraExecutor() {}
    public static Object execute(Object a0) { return null; }
}

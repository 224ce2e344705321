// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package checks;

public class CameraStateType {
    public CameraStateType() {}
    public static Object checkArity(int a0, functions.SuspendFunction a1) { return null; }
}

// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package camera;

public class CaptureSession {
    public static Object lock;
    public static Object processor;
    public static Object state;
    public CaptureSession() {}
    public static Object reset() { return null; }
}

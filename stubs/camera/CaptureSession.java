// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package camera;

public class CaptureSession {
    public static Object lock;
    public static camera.Processor processor;
    public static camera.State state;
    public CaptureSession() {}
    public static Object reset() { return null; }
}

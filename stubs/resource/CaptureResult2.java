// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package resource;

public class CaptureResult2 {
    public CaptureResult2() {}
    public static Object get() { return null; }
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package camera;

public class CaptureException extends RuntimeException {
    public CaptureException() {}
    public CaptureException(java.lang.String a0, Object a1) {}
    public CaptureException(java.lang.String a0, java.lang.IllegalStateException a1) {}
}

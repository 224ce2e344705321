// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class CaptureException extends RuntimeException {
    public CaptureException() {}
    public CaptureException(java.lang.String a0, java.lang.Throwable a1) {}
}

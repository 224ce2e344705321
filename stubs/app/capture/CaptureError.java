// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.capture;

public class CaptureError extends RuntimeException {
    public CaptureError() {}
    public CaptureError(int a0, app.watermark2.CaptureException a1) {}
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.capture;

public class CaptureSubmission {
    public app.capture.Callback callback;
    public app.capture.CapturePipeline pipeline;
    public CaptureSubmission() {}
}

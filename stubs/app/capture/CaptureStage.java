// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.capture;

public class CaptureStage {
    public app.capture.ProcessingRequest currentRequest;
    public app.pictureedit.support.KindDispatcher tagHolder;
    public CaptureStage() {}
}

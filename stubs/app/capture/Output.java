// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.capture;

public class Output {
    public java.util.function.Consumer<app.capture.CaptureError> errorHandler;
    public Output() {}
}

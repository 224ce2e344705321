// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package capture;

public class CaptureException extends RuntimeException {
    public CaptureException() {}
    public CaptureException(java.lang.String a0, codec.EncodeException a1) {}
    public CaptureException(java.lang.String a0, java.io.IOException a1) {}
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class RequestCancelledException extends RuntimeException {
    public RequestCancelledException() {}
}

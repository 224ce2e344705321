// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package http;

public class HttpProtocol {
    public static Object HTTP_1_0;
    public HttpProtocol() {}
}

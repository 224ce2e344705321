// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.config.error;

public class HttpException extends RuntimeException {
    public HttpException() {}
    public HttpException(int a0, int a1, java.lang.String a2) {}
    public HttpException(java.lang.Integer a0, int a1, java.lang.String a2) {}
}

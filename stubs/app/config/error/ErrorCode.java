// Stand-in for a library internal (the error code of a config fetch) that the library kinds of BackgroundTask and async/BaseTaskException use (no job runs them); plain bodies.
package app.config.error;

public class ErrorCode {
    public static app.config.error.ErrorCode UNKNOWN;
    public ErrorCode() {}
}

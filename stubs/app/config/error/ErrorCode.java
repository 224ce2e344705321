// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.config.error;

public class ErrorCode {
    public static app.config.error.ErrorCode UNKNOWN;
    public ErrorCode() {}
}

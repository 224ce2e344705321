// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.config;

public class FetchStatus {
    public static Object NO_BACKOFF;
    public FetchStatus() {}
}

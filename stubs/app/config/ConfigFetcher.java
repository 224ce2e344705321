// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.config;

public class ConfigFetcher {
    public app.config.BackoffStore backoffStore;
    public Object clock;
    public Object connecting;
    public Object remainingRetries;
    public ConfigFetcher() {}
    public boolean canConnect() { return false; }
    public static Object closeConnection(java.net.HttpURLConnection a0) { return null; }
    public Object handleFatalError() { return null; }
    public static boolean isRetryable(int a0) { return false; }
    public java.lang.Thread newStreamListener(java.net.HttpURLConnection a0) { return null; }
    public java.net.HttpURLConnection openConnection() { return null; }
    public static java.lang.String readErrorMessage(java.io.InputStream a0) { return null; }
    public Object retryLater() { return null; }
    public Object updateBackoff(java.util.Date a0) { return null; }
}

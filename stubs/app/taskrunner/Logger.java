// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.taskrunner;

public class Logger {
    public Logger() {}
    public boolean isLoggable(java.util.logging.Level a0) { return false; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.work;

public class FailureResult {
    public FailureResult() {}
}

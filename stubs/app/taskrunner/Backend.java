// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.taskrunner;

public class Backend {
    public Object executor;
    public Backend() {}
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.config;

public class BackoffStore {
    public BackoffStore() {}
    public app.config.FetchConfig getBackoff() { return null; }
    public Object setBackoff(int a0, java.lang.Object a1) { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class BackgroundFlag {
    public BackgroundFlag() {}
    public Object set(boolean a0) { return null; }
}

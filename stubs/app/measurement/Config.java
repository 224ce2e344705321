// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.measurement;

public class Config {
    public Config() {}
    public boolean isDisabled() { return false; }
    public boolean isEnabled(Object a0, java.lang.Object a1) { return false; }
    public Object isFlagEnabled(Object a0, java.lang.Object a1) { return null; }
}

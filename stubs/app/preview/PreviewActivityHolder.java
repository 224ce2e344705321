// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.preview;

public class PreviewActivityHolder {
    public static Object activity;
    public PreviewActivityHolder() {}
}

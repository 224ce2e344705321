// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.preview;

public class PreviewActivityHolder {
    public static com.melvevel.project.ui.preview.PreviewActivity activity;
    public PreviewActivityHolder() {}
}

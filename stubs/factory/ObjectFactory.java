// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package factory;

public interface ObjectFactory {
    default Object apply(Object a0) { return null; }
    default Object create() { return null; }
    default void detach(pictures.PictureMoreFragment a0) { }
    default void flushLog(pictures.PictureMoreFragment a0) { }
    default android.media.CamcorderProfile getCamcorderProfile(int a0, int a1) { return null; }
    default java.util.List getExtraItems() { return null; }
    default java.util.List getItems() { return null; }
    default String getLabel() { return null; }
    default Long getMaxTimePerTaskInUiThreadMillis() { return null; }
    default Long getTotalTimeInUiThreadMillis() { return null; }
    default boolean hasProfile(int a0, int a1) { return false; }
    default modules.ModuleSelection loadModule(android.content.Context a0, String a1, loader.VersionLoader a2) { return null; }
    default void logEvent(android.os.Bundle a0) { }
    default windows.InsetsSnapshot m(android.view.View a0, windows.InsetsSnapshot a1, layout.InsetsPadding a2) { return null; }
    default void onCustomEvent(long a0, String a1) { }
    default void onFailure(Throwable a0) { }
    default void onInstallResult(int a0, Object a1) { }
    default void onSuccess(Object a0) { }
    default settings.SettingsResult parseSettings(app.crashlytics.CompositeHandler a0, org.json.JSONObject a1) throws org.json.JSONException { return null; }
    default void release() { }
    default void setRetrieverSource(android.media.MediaMetadataRetriever a0, Object a1) { }
    default StackTraceElement[] trimStackTrace(StackTraceElement[] a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.appset;

public class AppSetIdStore {
    public static android.content.Context context;
    public AppSetIdStore() {}
    public static android.content.SharedPreferences getPreferences(android.content.Context a0) { return null; }
}

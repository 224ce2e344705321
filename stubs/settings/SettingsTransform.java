// Stand-in for a library internal that only the library kinds of CompositeHandler, MultiModeDispatcher use (no job runs them); plain bodies.
package settings;

public interface SettingsTransform {
    default settings.SettingsResult parse(Object a0, org.json.JSONObject a1) throws org.json.JSONException { return null; }
}

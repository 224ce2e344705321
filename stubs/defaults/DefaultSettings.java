// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package defaults;

public class DefaultSettings implements settings.SettingsTransform {
    public DefaultSettings() {}
}

// Stand-in for a library internal that only the library kinds of CompositeHandler, MultiModeDispatcher use (no job runs them); plain bodies.
package settings;

public class SettingsResult {
    public SettingsResult() {}
    public SettingsResult(long a0, settings.SessionSettings a1, ads.internal.task.FeatureFlags a2, double a3, double a4, int a5) {}
}

// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package ads.internal.task;

public class FeatureFlags {
    public FeatureFlags() {}
    public FeatureFlags(boolean a0, boolean a1, boolean a2, int a3) {}
}

// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package settings;

public class CacheConfig {
    public CacheConfig() {}
    public CacheConfig(long a0, settings.CacheLimit a1, resource.FeatureFlags a2, double a3, double a4, int a5) {}
}

// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package settings;

public class CacheLimit {
    public CacheLimit() {}
    public CacheLimit(int a0) {}
}

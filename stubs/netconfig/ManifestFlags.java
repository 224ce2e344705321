// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package netconfig;

public class ManifestFlags {
    public ManifestFlags() {}
    public static android.os.Bundle load(android.content.Context a0) { return null; }
}

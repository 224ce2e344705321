// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package loader;

public class VersionLoader {
    public VersionLoader() {}
    public int queryLocalVersion(android.content.Context a0, java.lang.String a1) { return 0; }
    public int queryVersion(android.content.Context a0, java.lang.String a1, boolean a2) { return 0; }
}

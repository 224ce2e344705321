// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package modules;

public class ModuleVersions {
    public ModuleVersions() {}
    public int localVersion(android.content.Context a0, java.lang.String a1) { return 0; }
    public int remoteVersion(android.content.Context a0, java.lang.String a1, boolean a2) { return 0; }
}

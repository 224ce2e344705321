// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package app.module;

public class VersionChecker {
    public VersionChecker() {}
    public int getCurrentCode(android.content.Context a0, java.lang.String a1) { return 0; }
    public int getLatestCode(android.content.Context a0, java.lang.String a1, boolean a2) { return 0; }
}

// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package app.core;

public class VersionResult {
    public int currentCode;
    public int latestCode;
    public Object status;
    public VersionResult() {}
}

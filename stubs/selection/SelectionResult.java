// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package selection;

public class SelectionResult {
    public int localVersion;
    public Object remoteVersion;
    public Object selection;
    public SelectionResult() {}
}

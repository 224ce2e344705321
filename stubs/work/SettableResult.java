// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package work;

public class SettableResult {
    public SettableResult() {}
    public Object setException(java.lang.IllegalStateException a0) { return null; }
    public Object setFuture(work.SettableResult a0) { return null; }
}

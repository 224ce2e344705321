// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package completer;

public class FutureHolder {
    public completer.Delegate delegate;
    public FutureHolder() {}
}

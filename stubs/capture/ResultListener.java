// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package capture;

public class ResultListener {
    public completer.FutureHolder future;
    public ResultListener() {}
    public ResultListener(helpers.Logger2 a0) {}
}

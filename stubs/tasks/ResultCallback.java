// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (a result callback told when work is done or failed; no job runs them).
package tasks;

public interface ResultCallback {
    void onDone();
    void onError(Exception e);
}

// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class SessionManager {
    public Object service;
    public SessionManager() {}
    public Object checkActive() { return null; }
    public Object checkOnWorkerThread() { return null; }
}

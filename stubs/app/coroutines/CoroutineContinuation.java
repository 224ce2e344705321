// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.coroutines;

public class CoroutineContinuation {
    public CoroutineContinuation() {}
    public boolean isActive() { return false; }
    public Object resumeWith(java.lang.Object a0) { return null; }
}

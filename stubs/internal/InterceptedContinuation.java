// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package internal;

public class InterceptedContinuation extends coroutines.Continuation {
    public InterceptedContinuation() {}
    public coroutines.Continuation intercepted() { return null; }
}

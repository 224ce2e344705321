// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package intrinsics;

public class NoContextContinuation extends internal.ContinuationImpl {
    public NoContextContinuation() {}
    public NoContextContinuation(coroutines.Continuation a0) {}
}

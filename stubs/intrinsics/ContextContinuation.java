// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package intrinsics;

public class ContextContinuation extends internal.ContinuationImpl {
    public ContextContinuation() {}
    public ContextContinuation(coroutines.Continuation a0, coroutines.CoroutineContext a1) {}
}

// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package intrinsics;

public class CreateContextCoroutine extends coroutines.Continuation {
    public CreateContextCoroutine() {}
    public CreateContextCoroutine(coroutines.Continuation a0, coroutines.CoroutineContext a1, functions.SuspendFunction a2, java.lang.Object a3) {}
}

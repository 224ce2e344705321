// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package intrinsics;

public class CreateCoroutine extends coroutines.Continuation {
    public CreateCoroutine() {}
    public CreateCoroutine(functions.SuspendFunction a0, java.lang.Object a1, coroutines.Continuation a2) {}
}

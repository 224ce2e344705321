// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package coroutines;

public class Continuation {
    public Continuation() {}
    public coroutines.CoroutineContext getContext() { return null; }
}

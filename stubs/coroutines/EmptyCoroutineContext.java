// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package coroutines;

public class EmptyCoroutineContext {
    public static Object INSTANCE;
    public EmptyCoroutineContext() {}
}

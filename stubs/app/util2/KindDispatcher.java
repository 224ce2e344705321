// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package app.util2;

public class KindDispatcher extends app.util2.MainThreadPoster {
    public KindDispatcher() {}
}

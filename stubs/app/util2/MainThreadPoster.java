// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.util2;

public class MainThreadPoster {
    public MainThreadPoster() {}
    public MainThreadPoster(android.os.Handler a0) {}
}

// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.futures;

public class KindRunnable implements Runnable {
    public KindRunnable() {}
    public KindRunnable(int a0, app.fontcallbacks.FontCallback a1, android.graphics.Typeface a2) {}
    public void run() {}
}

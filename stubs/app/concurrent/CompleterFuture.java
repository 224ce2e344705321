// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.concurrent;

public class CompleterFuture {
    public CompleterFuture() {}
    public static boolean cancel(boolean a0) { return false; }
}

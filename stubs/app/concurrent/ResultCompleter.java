// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.concurrent;

public class ResultCompleter {
    public ResultCompleter() {}
    public static boolean complete(Object a0) { return false; }
}

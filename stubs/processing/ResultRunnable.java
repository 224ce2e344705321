// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package processing;

public class ResultRunnable {
    public ResultRunnable() {}
    public static Object run() { return null; }
}

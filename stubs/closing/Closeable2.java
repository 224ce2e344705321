// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package closing;

public class Closeable2 {
    public Closeable2() {}
    public static Object close() { return null; }
}

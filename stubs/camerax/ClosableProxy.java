// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package camerax;

public class ClosableProxy {
    public ClosableProxy() {}
    public static Object close() { return null; }
}

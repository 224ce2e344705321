// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package capture;

public class ClosableImage {
    public ClosableImage() {}
    public static Object close() { return null; }
}

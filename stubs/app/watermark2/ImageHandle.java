// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.watermark2;

public class ImageHandle {
    public ImageHandle() {}
    public static Object close() { return null; }
}

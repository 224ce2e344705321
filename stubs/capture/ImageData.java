// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package capture;

public class ImageData {
    public ImageData() {}
    public Object[] getPlanes() { return null; }
}

// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package capture;

public class ImageData {
    public static class Plane {
        public java.nio.ByteBuffer getBuffer() { return java.nio.ByteBuffer.allocate(0); }
    }
    public ImageData() {}
    public Plane[] getPlanes() { return new Plane[0]; }
}

// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package exif;

public class ExifStreamSource {
    public ExifStreamSource() {}
    public ExifStreamSource(java.io.ByteArrayInputStream a0) {}
}

// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package util;

public class ExifHelper {
    public ExifHelper() {}
    public ExifHelper(exif.ExifStreamSource a0) throws java.io.IOException {}
}

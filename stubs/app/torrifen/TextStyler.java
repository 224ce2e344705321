// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (JPEG encoding of a captured image; no job runs them); plain bodies.
package app.torrifen;

public class TextStyler {
    public TextStyler() {}
    public static byte[] encodeJpeg(capture.ImageData image, android.graphics.Rect cropRect, Object quality, int rotation) { return new byte[0]; }
}

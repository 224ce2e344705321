// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package app.torrifen;

public class TextStyler {
    public TextStyler() {}
    public static Object encodeJpeg(capture.ImageData a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3) { return null; }
}

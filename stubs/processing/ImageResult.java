// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package processing;

public class ImageResult {
    public Object cropRect;
    public util.ExifHelper exif;
    public Object image;
    public android.graphics.Matrix matrix;
    public Object metadata;
    public int rotation;
    public Object size;
    public ImageResult() {}
    public ImageResult(byte[] a0, util.ExifHelper a1, int a2, android.util.Size a3, android.graphics.Rect a4, int a5, android.graphics.Matrix a6, java.lang.Object a7) {}
    public ImageResult(byte[] a0, util.ExifHelper a1, int a2, java.lang.Object a3, java.lang.Object a4, java.lang.Object a5, java.lang.Object a6, java.lang.Object a7) {}
}

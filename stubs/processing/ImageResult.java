// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (a captured image with its crop, rotation and transform; no job runs them); plain fields.
package processing;

public class ImageResult {
    public android.graphics.Rect cropRect;
    public util.ExifHelper exif;
    public Object image;
    public android.graphics.Matrix matrix;
    public Object metadata;
    public int rotation;
    public android.util.Size size;
    public ImageResult() {}
    public ImageResult(byte[] data, util.ExifHelper exif, int format, android.util.Size size, android.graphics.Rect cropRect, int rotation, android.graphics.Matrix matrix, Object metadata) {
        this.image = data; this.exif = exif; this.size = size; this.cropRect = cropRect; this.rotation = rotation; this.matrix = matrix; this.metadata = metadata;
    }
}

// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package util;

public class ImageUtils {
    public static android.graphics.RectF EMPTY_RECT;
    public ImageUtils() {}
}

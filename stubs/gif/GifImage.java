// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package gif;

public class GifImage {
    public gif.State state;
    public GifImage() {}
}

// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package roundrect;

public class RoundRectConstants {
    public static double cornerFactor;
    public static int shadowMode;
    public RoundRectConstants() {}
}

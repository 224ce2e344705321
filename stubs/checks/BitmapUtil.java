// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package checks;

public class BitmapUtil {
    public BitmapUtil() {}
    public static Object requireArgCount(int a0, java.lang.String a1, java.util.ArrayList a2) { return null; }
}

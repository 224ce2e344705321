// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package text;

public class TextUtils {
    public TextUtils() {}
    public static Object trim(java.lang.String a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package lists;

public class ListUtil {
    public ListUtil() {}
    public static java.util.List immutableListOf(java.security.cert.Certificate[] a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package logging;

public class NavigationHelper {
    public NavigationHelper() {}
    public static Object debug(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return null; }
    public static Object error(java.lang.String a0, java.lang.String a1, Object a2) { return null; }
    public static java.lang.String tag(java.lang.String a0) { return null; }
}

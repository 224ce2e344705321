// Stand-in for a library internal that only the library kinds of PreDrawDispatcher use (no job runs them); plain bodies.
package viewcompat;

public class ViewHelper {
    public static java.util.WeakHashMap viewMap;
    public ViewHelper() {}
}

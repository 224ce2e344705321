// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package viewcompat;

public class Pager {
    public static java.util.WeakHashMap viewMap;
    public Pager() {}
}

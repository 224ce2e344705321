// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package views;

public class ViewSupport {
    public static java.util.WeakHashMap VIEW_MAP;
    public ViewSupport() {}
}

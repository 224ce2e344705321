// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package view;

public class ViewCompatHelper {
    public static java.util.WeakHashMap animatorMap;
    public ViewCompatHelper() {}
}

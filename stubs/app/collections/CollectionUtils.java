// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.collections;

public class CollectionUtils {
    public CollectionUtils() {}
    public static int capacityFor(int a0) { return 0; }
}

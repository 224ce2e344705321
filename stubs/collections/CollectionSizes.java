// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package collections;

public class CollectionSizes {
    public CollectionSizes() {}
    public static int capacityOf(java.util.ArrayList a0) { return 0; }
}

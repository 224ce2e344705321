// Stand-in for a library internal that only the library members of ads/AdHelper use (no job runs them); plain bodies.
package support;

public class Errors {
    public Errors() {}
    public static void illegalArgument(String a0) { throw new IllegalArgumentException(a0); }
    public static void indexOutOfBounds(String a0) { throw new IndexOutOfBoundsException(a0); }
    public static void fail(String a0) { throw new IllegalStateException(a0); }
}

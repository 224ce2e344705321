// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package futures;

public class FutureUtils {
    public FutureUtils() {}
    public static Object nonCancellable(java.lang.Object a0) { return null; }
}

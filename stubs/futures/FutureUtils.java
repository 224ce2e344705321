// Stand-in (rcam) for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package futures;

public class FutureUtils {
    public FutureUtils() {}
    public static Object wrap(Object a0) { return null; }
    public static ListFuture collect(java.util.List a0) { return null; }
    public static com.google.common.util.concurrent.ListenableFuture<?> nonCancellable(Object future) { return null; }
}

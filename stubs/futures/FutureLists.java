// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package futures;

public class FutureLists {
    public FutureLists() {}
    public static com.google.common.util.concurrent.ListenableFuture allAsList(java.util.List a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package futures;

public class DoneFutures {
    public DoneFutures() {}
    public static Object getDone(java.util.concurrent.Future a0) throws java.util.concurrent.ExecutionException { return null; }
}

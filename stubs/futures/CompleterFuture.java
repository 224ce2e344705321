// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package futures;

public class CompleterFuture extends com.google.common.util.concurrent.q0_2 {
    public CompleterFuture(FutureCompleter a0) {}
    public boolean setException(Throwable a0) { return false; }
}

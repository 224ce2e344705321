// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package camerafutures;

public interface FutureCallback {
    void onSuccess(Object a0);
    void onFailure(Throwable a0);
}

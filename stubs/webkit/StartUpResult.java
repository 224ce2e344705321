// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package webkit;

public class StartUpResult extends results.LoadResult {
    public StartUpResult(int a0, java.util.List a1, java.util.List a2, Object a3) {}
}

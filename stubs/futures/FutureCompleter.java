// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package futures;

public class FutureCompleter {
    public Object resolvable;
    public Object future;
    public Object tag;
    public FutureCompleter() {}
    public void set(Object a0) {}
}

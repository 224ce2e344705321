// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package futures;

public class FutureBuilder {
    public Object future;
    public Object resolver;
    public Object tag;
    public FutureBuilder() {}
    public Object setFuture(java.lang.Object a0) { return null; }
}

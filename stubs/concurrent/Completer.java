// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package concurrent;

public class Completer {
    public Completer() {}
    public Object set(Object a0) { return null; }
    public Object setException(java.lang.IllegalStateException a0) { return null; }
}

// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package json;

public class Writer {
    public Writer() {}
    public Object flush() { return null; }
}

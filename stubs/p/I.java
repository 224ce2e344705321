// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package p;

public class I {
    public I() {}
    public int ordinal() { return 0; }
}

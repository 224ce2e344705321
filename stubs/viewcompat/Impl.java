// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package viewcompat;

public class Impl {
    public Impl() {}
    public viewcompat.WindowInsetsState consume() { return null; }
    public Object getInsetValues() { return null; }
}

// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package windows;

public class InsetsSnapshot {
    public InsetsSnapshot() {}
    public int bottom() { return 0; }
    public int left() { return 0; }
    public int right() { return 0; }
    public int top() { return 0; }
}

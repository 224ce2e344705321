// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package views;

public class WindowInsetsData {
    public WindowInsetsData() {}
    public int bottom() { return 0; }
    public int left() { return 0; }
    public int right() { return 0; }
    public int top() { return 0; }
}

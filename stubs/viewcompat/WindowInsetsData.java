// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package viewcompat;

public class WindowInsetsData {
    public WindowInsetsImpl impl;
    public WindowInsetsData() {}
    public int getSystemWindowInsetTop() { return 0; }
}

// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package viewcompat;

public class WindowInsetsState {
    public viewcompat.Impl impl;
    public WindowInsetsState() {}
    public int getBottomInset() { return 0; }
    public int getLeftInset() { return 0; }
    public int getRightInset() { return 0; }
    public int getTopInset() { return 0; }
}

// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package viewcompat;

public class WindowInsetsState {
    public Object impl;
    public WindowInsetsState() {}
    public Object getBottomInset() { return null; }
    public Object getLeftInset() { return null; }
    public Object getRightInset() { return null; }
    public Object getTopInset() { return null; }
}

// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package transfer;

public class Progress {
    public Progress() {}
    public Object set(int a0) { return null; }
}

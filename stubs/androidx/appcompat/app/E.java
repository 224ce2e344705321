// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package androidx.appcompat.app;

public class E {
    public E() {}
    public android.view.Window.Callback getCallback() { return null; }
}

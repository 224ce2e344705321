// Stand-in for a library internal that only the library kinds of MultiModeDispatcher, TaggedDispatcher use (no job runs them); plain bodies.
package viewcompat;

public interface InsetsListener {
    default WindowInsetsData onApplyInsets(android.view.View a0, WindowInsetsData a1) { return a1; }
}

// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package sheet;

public class InsetsCallback {
    public InsetsCallback() {}
    public InsetsCallback(android.view.View sheet, viewcompat.InsetsCompat insets) {}
}

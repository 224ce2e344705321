// Stand-in for a Material library internal: the private state of a newer BottomSheetDialog (edge-to-edge callback j,
// behavior c with its callback list Q, sheet view f) that only the library kind of app.camera.ui.TaggedDispatcher
// (the dialog's window-insets listener) uses; no job runs it. Plain fields.
package sheet;

public class SheetDialogState {
    public static class Behavior {
        public final java.util.ArrayList<Object> Q = new java.util.ArrayList<>();
    }
    public InsetsCallback j;
    public final Behavior c = new Behavior();
    public android.view.View f;
    public SheetDialogState() {}
}

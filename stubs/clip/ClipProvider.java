// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package clip;

public interface ClipProvider {
    default android.view.ViewGroup.LayoutParams createLayoutParams() { return null; }
    default android.content.ClipData getClip() { return null; }
    default android.view.ContentInfo getContentInfo() { return null; }
    default int getFlags() { return 0; }
    default int getHeight() { return 0; }
    default int getPaddingEnd() { return 0; }
    default int getPaddingStart() { return 0; }
    default int getSource() { return 0; }
    default int getWidth() { return 0; }
    default void logAppExitEvent(android.os.Bundle a0) { }
    default viewcompat.InsetsCompat onApplyWindowInsets(android.view.View a0, viewcompat.InsetsCompat a1) { return null; }
    default void onDone() { }
    default void onError(Exception a0) { }
    default void onFailure(Throwable a0) { }
    default void onSuccess(Object a0) { }
    default void writeLog(String a0, int a1, Throwable a2, byte[] a3, java.util.Map a4) { }
}

// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package v4;

public interface ChannelSource {
    default void a(java.io.Closeable a0, Throwable a1, Throwable a2) { }
    default boolean advancePage(android.view.View a0) { return false; }
    default Object attachCompleter(futures.ResultCompleter a0) { return null; }
    default void click() { }
    default Object create() { return null; }
    default Object get() { return null; }
    default viewcompat.WindowInsetsState m(android.view.View a0, viewcompat.WindowInsetsState a1, transfer.InsetsPadding a2) { return null; }
    default java.util.Iterator n(palette.ColorSelectListener a0, CharSequence a1) { return null; }
    default viewcompat.WindowInsetsState onApplyWindowInsets(android.view.View a0, viewcompat.WindowInsetsState a1) { return null; }
    default void onViewRemoved(android.view.ViewGroup a0, android.view.View a1) { }
    default java.nio.channels.FileChannel openChannel() throws java.io.IOException { return null; }
    default void removeLogo(boolean a0) { }
    default void runTask() { }
    default void setTypeface(android.graphics.Typeface a0) { }
    default void setVisibility(int a0) { }
}

// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package util;

public class KeyboardUtils {
    public KeyboardUtils() {}
    public Object showKeyboard(android.widget.EditText a0) { return null; }
}

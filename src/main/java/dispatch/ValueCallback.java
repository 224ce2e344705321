package dispatch;

/** Receives the value chosen in a picker dialog, as text (DateTimePicker: the picked time). */
public interface ValueCallback {
    void onThemeSelected(String value);
}

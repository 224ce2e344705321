package listener;

/**
 * Told when the user taps (does not drag) an AddTextZoomText (AddTextZoomText.setClickListener).
 */
public interface ViewClickTask {
    void click();
}

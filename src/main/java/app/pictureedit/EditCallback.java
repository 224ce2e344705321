package app.pictureedit;

/**
 * Told the path of the picture an edit saved (empty when saving failed).
 */
public interface EditCallback {
    void onEditDone(String path);
}

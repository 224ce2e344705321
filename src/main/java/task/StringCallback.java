package task;

/**
 * Receives one path or text chosen by the user (the renamed file of CustomFileNameView, a picked
 * time).
 */
public interface StringCallback {
    void onPathSelected(String path);
}

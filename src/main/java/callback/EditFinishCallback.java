package callback;

/**
 * Told when an edit panel is closed after its changes were saved.
 */
public interface EditFinishCallback {
    void onFinish();
}

package common;

/**
 * Answer of a yes/no step, such as the delete confirmation: true when the user confirmed.
 */
public interface ReadyCallback {
    void onReady(boolean success);
}

/*
 * Receives list actions: 0 closes or confirms a pick, 1 adds.
 */
package app.watermark.edit;

public interface ItemSwitchCallback {
    void onActionSelected(int action);
}

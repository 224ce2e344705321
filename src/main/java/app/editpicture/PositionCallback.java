/*
 * Callback contract that passes a single int position to onSelected.
 */
package app.editpicture;

public interface PositionCallback {
    void onSelected(int position);
}

/*
 * Lets the item fragments report to their activity: 0 on close or selection, 1 for add.
 */
package app.watermark.edit;

public interface OnItemSelectListener {
    void onSelect(int position);
}

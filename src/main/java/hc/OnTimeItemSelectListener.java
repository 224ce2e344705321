package hc;

/** Receives the list type (0 time formats, 1 date formats) and row picked in TimeListView. */
public interface OnTimeItemSelectListener {
    void onTimeItemSelected(int type, int position);
}

package holder;

/**
 * Told when the user taps one custom item of a watermark (WMCustomItemAdapter).
 */
public interface ItemStyle {
    void onItemClick(int position);
}

package selection;

/**
 * Told the position of the list item the user picked.
 */
public interface ItemSelectListener {
    void onItemSelected(int position);
}

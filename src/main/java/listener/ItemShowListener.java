package listener;

/**
 * Asked to show the album item at the given position full screen.
 */
public interface ItemShowListener {
    void showItem(int position);
}

package viewlistener;

/**
 * Told when the collage's add-picture view is tapped.
 */
public interface ClickViewListener {
    void onClickView(int viewId);
}

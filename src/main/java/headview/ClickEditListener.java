package headview;

/**
 * Told when the collage header is tapped to edit its data.
 */
public interface ClickEditListener {
    void onClickEdit();
}

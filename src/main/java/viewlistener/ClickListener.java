package viewlistener;

/**
 * Click callback of PictureEditPreview.
 */
public interface ClickListener {
    void onClick(int viewId);
}

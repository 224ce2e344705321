package androidx.recyclerview.widget;

import app.picture.select.SelectPictureFragment;

/**
 * The app's own scroll listener of the picture picker (kind 1): near the end of the grid the next
 * page of the current album is loaded, unless a load is running or the album has no more pictures.
 */
public final class PicturePageScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final SelectPictureFragment fragment;

    public PicturePageScrollListener(int kind, SelectPictureFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || fragment.loading || !fragment.pictureHasMore) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last >= manager.getItemCount() - 6) {
            fragment.loadPictures(fragment.currentPage + 1, fragment.albumId);
        }
    }
}

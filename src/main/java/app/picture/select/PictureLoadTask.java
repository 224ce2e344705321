/*
 * Applies the result of one background page load to the picture selection fragment, and drops it
 * if the fragment's requestToken has moved past the token captured for this load. It turns each
 * MediaItem into a PictureBean holding only its path and time. Page 1 replaces the adapter data;
 * later pages are appended, with selection state copied from matching selected paths. Paging
 * flags, the progress and empty views and the album title are updated afterwards. Folder id -1 is
 * the all-pictures album: only that folder updates the fragment's full picture list, loadedPage
 * and pictureHasMore.
 */
package app.picture.select;

import android.view.View;

import com.melvevel.project.data.info.PictureBean;

import com.melvevel.project.ui.pictureedit.adapter.SelectPictureAdapter;
import media.MediaItem;

import java.util.ArrayList;

public final class PictureLoadTask implements Runnable {
    public final SelectPictureFragment owner;
    /**
     * Checked against owner.requestToken in run. A later loadPictures or y() increments that
     * token, so this result is then ignored.
     */
    public final long requestId;
    public final long folderId;
    public final int page;
    public final ArrayList items;
    public final boolean hasMore;

    public PictureLoadTask(SelectPictureFragment owner, long requestId, long folderId, int page, ArrayList items, boolean hasMore) {
        this.owner = owner;
        this.requestId = requestId;
        this.folderId = folderId;
        this.page = page;
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final void run() {
        SelectPictureFragment fragment;

        fragment = this.owner;
        // Results of an outdated request or for a detached fragment are ignored
        if (!fragment.isAdded() || this.owner.getView() == null || this.requestId != this.owner.requestToken) {
            return;
        }

        fragment = this.owner;
        long folderId = this.folderId;
        int page = this.page;
        ArrayList items = this.items;
        boolean hasMore = this.hasMore;

        // New beans start unselected by Java defaults; on appended pages, selection is copied over
        // below.
        ArrayList converted = new ArrayList(items.size());
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MediaItem item = (MediaItem) items.get(i);
            PictureBean bean = new PictureBean();
            bean.albumPath = item.path;
            bean.lastModified = item.time;
            converted.add(bean);
        }

        // Page 0 also counts as a first page, so it replaces the adapter data rather than
        // appending.
        if (page <= 1) {
            if (folderId == -1L) {
                // A separate list from the one given to the adapter, so the fragment's
                // all-pictures list grows only through the addAll below.
                fragment.pictureList = new ArrayList(converted);
                if (!converted.isEmpty() && fragment.allPicturesAlbum != null) {
                    // The all-pictures album uses the first picture of page 1 as its cover path.
                    fragment.allPicturesAlbum.firstImagePath = ((PictureBean) converted.get(0)).albumPath;
                }
            }
            fragment.pictureAdapter.setData(converted);
        } else {
            SelectPictureAdapter adapter = fragment.pictureAdapter;
            ArrayList src = adapter.getData();
            if (!converted.isEmpty()) {
                // Example: with 60 pictures shown and 30 new ones, start is 60 and adapter.a.c
                // receives 60 and 30.
                int start = src.size();
                int count = converted.size();
                for (int i = 0; i < count; i++) {
                    PictureBean bean = (PictureBean) converted.get(i);
                    int selectedCount = adapter.getSelectSum();
                    // A linear scan of selectList for each new bean. A matching albumPath restores
                    // isSelect, selectTime and index, so a picture that was already selected keeps
                    // its number.
                    for (int j = 0; j < selectedCount; j++) {
                        PictureBean selected = adapter.getSelectData().get(j);
                        if (selected.albumPath.equals(bean.albumPath)) {
                            bean.isSelect = true;
                            bean.selectTime = selected.selectTime;
                            bean.index = selected.index;
                            break;
                        }
                    }
                    src.add(bean);
                }
                adapter.notifyItemRangeInserted(start, src.size() - start);
            }
            if (folderId == -1L) {
                fragment.pictureList.addAll(converted);
            }
        }

        fragment.currentPage = page;
        fragment.loading = false;
        fragment.albumHasMore = hasMore;
        // albumHasMore follows whichever folder loaded last, while pictureHasMore and loadedPage
        // follow only the all-pictures folder.
        if (folderId == -1L) {
            fragment.loadedPage = page;
            fragment.pictureHasMore = hasMore;
        }

        fragment.progressLayout.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(fragment.pictureAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        fragment.updateAlbumTitle();
    }
}

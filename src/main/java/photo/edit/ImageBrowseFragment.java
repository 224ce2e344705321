/*
 * Full-screen pager over a list of album items, with share and delete actions. showItems loads the
 * list into ImageBigAdapter and jumps to a page. The adapter reports taps back through
 * onImageTapped. Share and delete both act on the item at position after clamping it to the list.
 * Delete then reloads the owning PictureMoreActivity's picture list.
 */
package photo.edit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.preview.PictureMoreActivity;
import com.melvevel.project.ui.preview.adapter.ImageBigAdapter;

import ads.cache.util.AdUtils;
import app.ui.base.BaseInflateFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Pager over album items. position follows the selected page through ProgressListenerAdapter kind
 * 0. The handlers cast the parent fragment to PictureSelectFragment, so it must hold one.
 */
public class ImageBrowseFragment
        extends BaseInflateFragment
        implements View.OnClickListener {

    public int position;
    /**
     * Shown in place of the pager when the list is null or empty.
     */
    public View emptyView;
    public ViewPager pager;
    public ImageBigAdapter adapter;
    /**
     * Toolbar that taps show and hide when select mode is off.
     */
    public RelativeLayout bottomBar;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_imagebig;
    }

    @Override
    public final void initViews(View view) {
        this.pager = (ViewPager) view.findViewById(R.id.fragment_imagebig_viewpage);
        this.emptyView = view.findViewById(R.id.fragment_imagebig_empty);
        this.bottomBar = (RelativeLayout) view.findViewById(R.id.fragment_imagebig_bottomRel);
        view.findViewById(R.id.fragment_imagebig_cancelImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_imagebig_shareImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_imagebig_deleteImg).setOnClickListener(this);
        ImageBigAdapter imageBigAdapter = new ImageBigAdapter(getContext());
        this.adapter = imageBigAdapter;
        imageBigAdapter.listener = this;
        this.pager.setAdapter(this.adapter);
        this.pager.addOnPageChangeListener(new ProgressListenerAdapter(0, this));
    }

    public final void showItems(int n, ArrayList arrayList) {
        // The list reference is stored as given, so changes made to it later show up after the
        // next notify.
        this.adapter.albums = arrayList;
        this.adapter.notifyDataSetChanged();
        // Passing false jumps straight to the page without the smooth-scroll animation.
        this.pager.setCurrentItem(n, false);
        if (arrayList != null && !arrayList.isEmpty()) {
            this.emptyView.setVisibility(View.GONE);
            return;
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
    }

    public final void onImageTapped(int n) {
        // In select mode a tap only refreshes the activity's selection count; otherwise it toggles
        // the bottom bar.
        if (this.adapter.selectMode) {
            PictureMoreActivity moreActivity = ((PictureSelectFragment) getParentFragment()).moreActivity;
            if (moreActivity != null) {
                moreActivity.updateSelectCount();
            }
            return;
        } else {
            if (this.bottomBar.getVisibility() == View.VISIBLE) {
                this.bottomBar.setVisibility(View.GONE);
                return;
            }
            this.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.fragment_imagebig_cancelImg) {
            // Closing hides the parent's big-image view, then refreshes the selection count if the
            // activity is set.
            PictureSelectFragment parent = (PictureSelectFragment) getParentFragment();
            parent.setBigImageVisible(false);
            PictureMoreActivity moreActivity = parent.moreActivity;
            if (moreActivity != null) {
                moreActivity.updateSelectCount();
            }
        } else if (view.getId() == R.id.fragment_imagebig_shareImg) {
            String string = BaseApplication.getString2(R.string.app_name);
            ArrayList arrayList = this.adapter.albums;
            if (arrayList != null && arrayList.size() != 0) {
                // A position past the end is pulled back to the last item: with 3 items and
                // position 5, it becomes 2.
                if (this.position >= this.adapter.albums.size()) {
                    this.position = this.adapter.albums.size() - 1;
                }
                ALbumBean aLbumBean = (ALbumBean) this.adapter.albums.get(this.position);
                if (aLbumBean.type == 1) {
                    AdUtils.shareFile(getContext(), new File(aLbumBean.albumPath), "video/*", string);
                } else {
                    AdUtils.shareFile(getContext(), new File(aLbumBean.albumPath), "image/*", string);
                }
            }
        } else if (view.getId() == R.id.fragment_imagebig_deleteImg) {
            ArrayList arrayList = this.adapter.albums;
            if (arrayList != null && arrayList.size() > 0) {
                int n = this.position;
                // Position is clamped to 0..size-1 before use: -1 becomes 0, and 4 with 3 items
                // becomes 2.
                if (n < 0) {
                    this.position = 0;
                } else if (n >= this.adapter.albums.size()) {
                    this.position = this.adapter.albums.size() - 1;
                }
                org.chromium.support_lib_boundary.util.b_2.f((ALbumBean) this.adapter.albums.get(this.position));
                j3_2.n(((ALbumBean) this.adapter.albums.get(this.position)).albumPath);
                // The parent's activity may be null, in which case the list is not reloaded.
                PictureMoreActivity moreActivity = ((PictureSelectFragment) getParentFragment()).moreActivity;
                if (moreActivity != null) {
                    // The select fragment's items are replaced with the list the helper returns,
                    // then redrawn through showAlbums.
                    moreActivity.selectPictureFragment.items = (ArrayList) org.chromium.support_lib_boundary.util.b_2.j();
                    PictureSelectFragment selectFragment = moreActivity.selectPictureFragment;
                    selectFragment.showAlbums(selectFragment.items);
                }
            }
        }
    }
}

/*
 * A grid picker for device images: pictures arrive page by page from a background loader, with an
 * album popup, an enlarged preview and a video preview. When external storage is mounted,
 * initViews builds the adapter and both child fragments, resets paging state, seeds an
 * all-pictures album with bucket id -1, and starts the first page load and the album load. Results
 * come back through callbacks carrying a token. requestToken and loaderToken are incremented on
 * each new request and in y(), so older results are dropped. With maxSelectCount 1 a tap reports
 * the choice at once; otherwise taps open the preview or refresh the "n/max" counter.
 */
package app.picture.select;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.AlbumLoadCallback;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.FloderBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.picture.PictureMediaLoader;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.pictureedit.adapter.PictureBigVPAdapter;

import app.adapter.AlbumPopupWindow;
import app.adapter.BackgroundTask;
import app.prefs.DialogButtonListener;
import media.MediaLoadTask;
import app.pictureedit.support.KindDispatcher;
import app.pictureedit.callbacks.SelectVideoFragment;

import app.ui.base.BaseInflateFragment;

import com.melvevel.project.ui.pictureedit.adapter.SelectPictureAdapter;

import java.util.ArrayList;

public class SelectPictureFragment extends BaseInflateFragment implements View.OnClickListener {

    public BaseActivity activity;

    public RecyclerView recyclerView;
    public View emptyView;
    public View spaceLine;
    public androidx.recyclerview.widget.b_2 albumPopupHelper;
    public View videoLine;
    public View videoText;

    /**
     * Read in initViews, so it must be set before then. A value of 1 switches to single-select
     * mode: the bottom bar is hidden and onPictureClick reports the tap instead of selecting.
     */
    public int maxSelectCount = 10;
    public SelectPictureAdapter pictureAdapter;
    public ArrayList pictureList = new ArrayList<>();
    public TextView albumNameText;

    public RelativeLayout bottomLayout;
    public TextView selectCountText;

    public BaseActivity hostActivity;
    public PictureCropActivity cropActivity;
    public FrameLayout bigPictureFrame;
    public FrameLayout videoFrame;
    public RelativeLayout progressLayout;
    public PictureBigFragment bigPictureFragment;
    public SelectVideoFragment videoFragment;

    public PictureBean currentVideo;
    public boolean showVideo;
    public ArrayList albumList;
    public FloderBean allPicturesAlbum;
    public FloderBean currentAlbum;
    public PictureMediaLoader mediaLoader;
    /**
     * Reset to -1 in initViews, which matches the bucketId given to the all-pictures album.
     */
    public long albumId = -1L;
    /**
     * currentPage records the last page applied for any folder; loadedPage records it only for the
     * all-pictures folder.
     */
    public int currentPage;
    public int loadedPage;
    /**
     * Volatile so every thread reads the latest increment. Each page request carries the value it
     * was given, and a result whose value differs is ignored.
     */
    public volatile long requestToken;
    /**
     * Kept apart from requestToken and given to AlbumLoadCallback. loadPictures increments only
     * requestToken, so paging never invalidates a pending album load.
     */
    public volatile long loaderToken;
    /**
     * Set true when a page request starts and false once its result has been applied.
     */
    public boolean loading;
    public boolean albumHasMore = true;
    public boolean pictureHasMore = true;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_selectpicture;
    }

    @Override
    public final void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_selectpicture_recyclerView);
        emptyView = view.findViewById(R.id.fragment_selectpicture_empty);
        spaceLine = view.findViewById(R.id.fragment_selectpicture_space_line);
        videoLine = view.findViewById(R.id.fragment_selectpicture_videoLine);
        videoText = view.findViewById(R.id.fragment_selectpicture_videoText);
        videoText.setOnClickListener(this);
        albumNameText = (TextView) view.findViewById(R.id.fragment_selectpicture_albumNameText);

        bottomLayout = (RelativeLayout) view.findViewById(R.id.fragment_selectpicture_bottomRel);
        bottomLayout.setOnClickListener(this);
        selectCountText = (TextView) view.findViewById(R.id.fragment_selectpicture_numText);
        bigPictureFrame = (FrameLayout) view.findViewById(R.id.fragment_teamhome_pictureBigFrame);
        videoFrame = (FrameLayout) view.findViewById(R.id.fragment_teamhome_videoFrame);
        progressLayout = (RelativeLayout) view.findViewById(R.id.fragment_selectpicture_progressRel);
        View cancelImg = view.findViewById(R.id.fragment_selectpicture_cancelImg);
        cancelImg.setOnClickListener(this);

        View albumNameLinear = view.findViewById(R.id.fragment_selectpicture_albumNameLinear);
        albumNameLinear.setOnClickListener(this);

        // Single-select needs no count bar, because a tap finishes the choice directly.
        if (maxSelectCount == 1) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        if (showVideo) {
            videoLine.setVisibility(View.VISIBLE);
            videoText.setVisibility(View.VISIBLE);
        } else {
            videoLine.setVisibility(View.GONE);
            videoText.setVisibility(View.GONE);
        }

        // The adapter and its lists exist only after initViews, so restoreSelection checks
        // pictureAdapter for null.
        pictureAdapter = new SelectPictureAdapter(getContext(), maxSelectCount);
        pictureAdapter.setClickListener(this::onPictureClick);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(pictureAdapter);
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.PicturePageScrollListener(1, this));
        // Big picture preview
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        bigPictureFragment = new PictureBigFragment();
        bigPictureFragment.maxCount = maxSelectCount;
        fragmentTransaction.add(R.id.fragment_teamhome_pictureBigFrame, bigPictureFragment);
        fragmentTransaction.commit();
        // Video preview
        androidx.fragment.app.FragmentTransaction videoTransaction = getChildFragmentManager().beginTransaction();
        videoFragment = new SelectVideoFragment();
        videoTransaction.add(R.id.fragment_teamhome_videoFrame, videoFragment);
        videoTransaction.commit();
        // "mounted" is the storage state that means readable media. In any other state no load
        // starts, and the lists and tokens keep their previous values.
        if (Environment.getExternalStorageState().equals("mounted")) {
            progressLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Both tokens are incremented first, so results from any earlier load in flight no
            // longer match.
            requestToken++;
            loaderToken++;
            loading = false;
            albumId = -1L;
            currentPage = 0;
            loadedPage = 0;
            albumHasMore = true;
            pictureHasMore = true;
            albumPopupHelper = null;
            // The loader is reused when present. y() shuts it down and sets it to null, so a new
            // one is built on the next initViews.
            if (mediaLoader == null) {
                mediaLoader = new PictureMediaLoader(getContext());
            }
            pictureList = new ArrayList();
            albumList = new ArrayList();
            allPicturesAlbum = new FloderBean();
            allPicturesAlbum.name = BaseApplication.getString2(R.string.All_pictures);
            allPicturesAlbum.dir = "ALL_PICTURES";
            allPicturesAlbum.bucketId = -1L;
            albumList.add(allPicturesAlbum);
            currentAlbum = allPicturesAlbum;
            // loadPictures increments requestToken again, and the new page request carries that
            // newer value.
            loadPictures(1, -1L);
            if (mediaLoader != null) {
                mediaLoader.loadAlbums(new AlbumLoadCallback(this, loaderToken, allPicturesAlbum));
            }
        }
    }

    /**
     * The preview shares selectList with the adapter, so the counter is recomputed once the
     * preview is closed.
     */
    public final void closeBigPicture() {
        bigPictureFrame.setVisibility(View.GONE);
        pictureAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(bigPictureFragment.position);
        updateSelectCount();
    }

    /**
     * Single-select mode returns right after reporting. Otherwise clickType 0 opens the preview
     * and 1 only refreshes the counter.
     */
    public final void onPictureClick(int pos, int clickType) {
        if (maxSelectCount == 1) {
            if (activity != null) {
                ((SelectChangeListener) activity).onSelectChanged(pos, pictureAdapter.getData());
            }
            if (cropActivity != null) {
                // The chained assignment stores the tapped path on cropActivity and also uses it
                // for the dialog. Its two buttons build DialogButtonListener with 0 and 1 over the
                // same dispatcher.
                String path = cropActivity.sourcePath = pictureAdapter.getData().get(pos).albumPath;
                KindDispatcher pictureSelectDialog = new KindDispatcher(0, cropActivity, path);
                Dialog dialog = new Dialog(cropActivity);
                dialog.setContentView(R.layout.dialog_pictureselect);
                View selectText = dialog.findViewById(R.id.dialog_pictureselect_selectText);
                View cutText = dialog.findViewById(R.id.dialog_pictureselect_cutText);
                selectText.setOnClickListener(new DialogButtonListener(dialog, pictureSelectDialog, 0));
                cutText.setOnClickListener(new DialogButtonListener(dialog, pictureSelectDialog, 1));
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(R.drawable.empty);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = com.google.firebase.b_2.q();
                attributes.height = com.google.firebase.b_2.k();
                window.setAttributes(attributes);
                dialog.show();
            }
            return;
        }

        if (clickType == 0) {
            // Show the big picture preview
            ArrayList pictures = pictureAdapter.getData();
            ArrayList selects = pictureAdapter.getSelectData();
            PictureBigVPAdapter pagerAdapter = bigPictureFragment.pictureAdapter;
            // The pager gets the same list objects, not copies, so selections made in the preview
            // appear directly in the adapter's selectList.
            pagerAdapter.beans = pictures;
            pagerAdapter.spareList = selects;
            pagerAdapter.notifyDataSetChanged();
            // The false flag jumps straight to the tapped page with no scroll animation.
            bigPictureFragment.viewPager.setCurrentItem(pos, false);
            if (pictures != null && !pictures.isEmpty()) {
                bigPictureFragment.emptyView.setVisibility(View.GONE);
            } else {
                bigPictureFragment.emptyView.setVisibility(View.VISIBLE);
            }
            bigPictureFragment.refreshCount();
            bigPictureFrame.setVisibility(View.VISIBLE);
        } else if (clickType == 1) {
            updateSelectCount();
        }
    }

    /**
     * The list counts as full at or above the maximum. Example: with maxSelectCount 10 and 10
     * selected, selectFull is true and the label reads "10/10"; with 9 selected it is false and
     * reads "9/10".
     */
    public final void updateSelectCount() {
        int selectCount = pictureAdapter.getSelectSum();
        if (selectCount >= maxSelectCount) {
            pictureAdapter.isLimte = true;
        } else {
            pictureAdapter.isLimte = false;
        }

        selectCountText.setText(selectCount + "/" + maxSelectCount);
    }

    /**
     * tempList entries matched by albumPath are unselected first. A non-null spareList then
     * becomes the whole selection; a null one resets the selection fields of every loaded bean.
     * currentVideo is stored whether or not the adapter exists.
     */
    public final void restoreSelection(ArrayList spareList, ArrayList tempList, PictureBean videoBean) {
        currentVideo = videoBean;
        if (pictureAdapter != null) {
            pictureAdapter.setSelectData(spareList, tempList);
            updateSelectCount();
        }
    }

    public final void loadPictures(int page, long bucketId) {
        // No loader exists before initViews on mounted storage or after y(), so the call then does
        // nothing and loading stays as it was.
        if (mediaLoader == null) {
            return;
        }
        // The pre-increment gives the callback the new requestToken value. Every callback created
        // earlier holds a smaller value and is ignored by the token check.
        long token = ++requestToken;
        loading = true;
        PictureMediaLoader loader = mediaLoader;
        AlbumQueryKey callback = new AlbumQueryKey(this, token, bucketId, page);
        // The load runs on the loader's executorService, and its result is returned through
        // AlbumQueryKey with this token, bucket and page.
        loader.executor.execute(new MediaLoadTask(loader, bucketId, page, callback));
    }

    /**
     * A row of the album popup was tapped: the popup closes, the album becomes the current one and
     * its first page of pictures is loaded (bucket -1 is all pictures).
     */
    public final void selectAlbum(int position) {
        if (albumPopupHelper == null || albumList == null || position < 0 || position >= albumList.size()) {
            return;
        }
        albumPopupHelper.a = position;
        ((AlbumPopupWindow) albumPopupHelper.b).dismiss();
        currentAlbum = (FloderBean) albumList.get(position);
        albumId = currentAlbum.bucketId;
        progressLayout.setVisibility(View.VISIBLE);
        loadPictures(1, currentAlbum.bucketId);
        updateAlbumTitle();
    }

    public final void updateAlbumTitle() {
        if (albumNameText == null || pictureAdapter == null) {
            return;
        }
        // Without a current album, the generic picture label is used.
        String name = currentAlbum != null ? currentAlbum.name : BaseApplication.getString2(R.string.picture);
        int count = pictureAdapter.getItemCount();
        // A positive album count wins over the number loaded so far. Example: an album of 250 with
        // 60 loaded shows "name(250)"; with count 0 it shows "name(60)".
        if (currentAlbum != null && currentAlbum.count > 0) {
            count = currentAlbum.count;
        }
        albumNameText.setText(name + "(" + count + ")");
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.fragment_selectpicture_albumNameLinear) {
            // Does nothing until albumPopupHelper is set; initViews clears it. An already showing
            // popup is not shown again.
            if (albumPopupHelper != null && albumList != null) {
                View anchor = spaceLine;
                PopupWindow popupWindow = (AlbumPopupWindow) albumPopupHelper.b;
                if (popupWindow != null && !popupWindow.isShowing()) {
                    anchor.getHeight();
                    ((AlbumPopupWindow) albumPopupHelper.b).showAsDropDown(anchor);
                }
            }
        } else if (view.getId() == R.id.fragment_selectpicture_videoText) {
            // The preview receives the video chosen through restoreSelection and shows its
            // progress view. Then BackgroundTask starts on a new thread.
            videoFrame.setVisibility(View.VISIBLE);
            SelectVideoFragment preview = videoFragment;
            preview.adapter.selectedBean = currentVideo;
            preview.progressView.setVisibility(View.VISIBLE);
            new Thread(new BackgroundTask(18, preview)).start();
        } else if (view.getId() == R.id.fragment_selectpicture_cancelImg) {
            // Cancel and the bottom bar are both passed to the host by view id, and only when a
            // host is attached.
            if (hostActivity != null) {
                ((ViewClickListener) hostActivity).onViewClick(view.getId());
            }
        } else if (view.getId() == R.id.fragment_selectpicture_bottomRel
                && hostActivity != null) {
            ((ViewClickListener) hostActivity).onViewClick(view.getId());
        }
    }

    @Override
    public final void onDestroyView() {
        // Invalidate pending loads before stopping the loader
        requestToken++;
        loaderToken++;
        PictureMediaLoader loader = mediaLoader;
        if (loader != null) {
            // shutdownNow interrupts running loads and discards queued ones. With mediaLoader set
            // to null, any later loadPictures call returns at once.
            loader.executor.shutdownNow();
            mediaLoader = null;
        }
        super.onDestroyView();
    }
}

/*
 * Shows the album list from b_2.j() as a swipeable pager, with actions on the current page: add
 * text, share, remove watermark, delete, open the multi-select screen, and edit. It also has a
 * full-screen overlay for one item. onResume and onActivityResult rebuild the pager through
 * refreshPager, which also settles currentIndex. onPageSelected keeps currentIndex and the
 * AlbumExporter file path on the visible item, and updateBottomButtons hides the picture-only
 * actions for videos. initView registers a PreviewCallbacks with the AlbumExporter singleton,
 * onDestroy clears it, and initView also chooses how an ad is shown.
 */
package com.melvevel.project.ui.preview;

import app.util.AppUtils;

import app.ui.handlers.PreviewPathAdapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import photo.edit.AddTextFragment;
import photo.edit.ViewTask;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import app.pictureedit.callbacks.CompletionRestartListener;

import app.ui.callbacks.PreviewCallbacks;
import app.ui.callbacks.PreviewAdCallbacks;

import watermark.AlbumExporter;

import ads.cache.util.AdUtils;
import ads.cache.util.ViewUtils;

import app.prefs.PreferenceStore;

import task.ShowAdRunnable;

import app.settings.SettingsHolder;


import listener.ItemShowListener;

import org.chromium.support_lib_boundary.util.b_2;

import java.io.File;
import java.util.ArrayList;

public class PreviewActivity extends BaseActivity implements View.OnClickListener, ItemShowListener {
    public ViewPager2 viewPager;
    public View emptyView;
    /**
     * Replaced on every refreshPager. The click handlers index its items with currentIndex, so
     * they depend on onResume having built it.
     */
    public PreviewPathAdapter pagerAdapter;
    public RelativeLayout showContainer;
    public PhotoView showImage;
    public VideoView showVideo;
    public RelativeLayout bottomLayout;
    public LinearLayout addTextLayout, removeWMLayout;
    public FrameLayout addTextContainer, bannerFrame;
    public AddTextFragment addTextFragment;
    /**
     * Position of the page the actions work on. onPageSelected sets it, and refreshPager resets or
     * clamps it.
     */
    public int currentIndex;
    /**
     * Item count seen at the last refreshPager. When the size changes, currentIndex goes back to
     * the first page.
     */
    public int lastCount;
    /**
     * Destroyed and set to null in onDestroy when non-null.
     */
    public AdView adView;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        bannerFrame = findViewById(R.id.activity_preview_bannerFrame);
        //自定义返回回调
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // Back is routed through this enabled callback, so the caller always receives RESULT_OK
        // before the activity finishes.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 处理返回逻辑
                setResult(RESULT_OK);
                finish();
            }
        };
        dispatcher.addCallback(this, backCallback);
        viewPager = findViewById(R.id.activity_preview_viewpage2);
        emptyView = findViewById(R.id.activity_preview_empty);
        showContainer = findViewById(R.id.activity_preview_showRel);
        showImage = findViewById(R.id.activity_preview_showImage);
        showVideo = findViewById(R.id.activity_preview_showVideo);

        RelativeLayout titleLayout = findViewById(R.id.activity_preview_titleRel);
        bottomLayout = findViewById(R.id.activity_preview_bottomRel);
        addTextLayout = findViewById(R.id.activity_preview_addText);
        removeWMLayout = findViewById(R.id.activity_preview_removeWMText);
        addTextContainer = findViewById(R.id.activity_preview_addTextContainer);

        findViewById(R.id.activity_preview_closeImg).setOnClickListener(this);
        findViewById(R.id.activity_preview_addText).setOnClickListener(this);
        findViewById(R.id.activity_preview_share).setOnClickListener(this);
        findViewById(R.id.activity_preview_removeWMText).setOnClickListener(this);
        findViewById(R.id.activity_preview_delete).setOnClickListener(this);
        findViewById(R.id.activity_preview_moreImg).setOnClickListener(this);
        findViewById(R.id.activity_preview_editText).setOnClickListener(this);
        findViewById(R.id.activity_preview_closeShowImg).setOnClickListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        addTextFragment = new AddTextFragment();
        transaction.add(R.id.activity_preview_addTextContainer, addTextFragment);
        transaction.commit();
        // Exporter results go to a PreviewCallbacks bound to this activity. The singleton keeps it
        // until onDestroy sets it back to null.
        AlbumExporter.getInstance().setResultCallBack(new PreviewCallbacks(this));
        currentIndex = 0;
        //加载广告
        if (!ViewUtils.isAdFree()) {
            // An ad is only considered when ViewUtils.isAdFree() is false. A stored value of 1 for
            // key_show_advert_previewOpenAds, or b_2.s() returning true, goes straight to
            // showAd(true). Otherwise the application settings show their own ad with
            // PreviewAdCallbacks, but only when no ad is already showing, the settings exist and
            // adShown is false. Every other case falls back to showAd(true).
            if (1 == PreferenceStore.instance.prefs.getInt("key_show_advert_previewOpenAds", 0)) {
                showAd(true);
            } else {
                if (b_2.s()) {
                    showAd(true);
                } else {
                    if (!SettingsHolder.showingAd && BaseApplication.instance != null && BaseApplication.instance.settings != null && !BaseApplication.instance.settings.adShown) {
                        BaseApplication.instance.settings.showAd(PreviewActivity.this, new PreviewAdCallbacks(PreviewActivity.this));
                    } else {
                        showAd(true);
                    }
                }
            }
        }
    }

    @Override
    public final void handleEvent(EventContent content) {

    }

    @Override
    public final boolean useEventBus() {
        //页面不监听事件
        return false;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_preview_closeImg) {
            finish();
        } else if (v.getId() == R.id.activity_preview_addText) {
            //改变图片
            addTextContainer.setVisibility(View.VISIBLE);
            AddTextFragment fragment = addTextFragment;
            // Reads pagerAdapter.items at currentIndex, so this needs refreshPager to have run and
            // the list to be non-empty.
            String albumPath = pagerAdapter.items.get(currentIndex).albumPath;
            fragment.imagePath = albumPath;
            String fileName;
            // The label uses the file name without folder or extension: "/a/b/photo.jpg" gives
            // "photo.jpg" and then "photo". With no slash, lastIndexOf gives -1 and the whole path
            // is kept. A name without a dot is used as is, and an empty or null path leaves an
            // empty label.
            if (TextUtils.isEmpty(albumPath)) {
                fileName = null;
            } else {
                //取文件名，不含扩展名
                fileName = albumPath.substring(albumPath.lastIndexOf("/") + 1, albumPath.length());
                Log.e("ceshi", "getFileName: lastName == ".concat(fileName));
                if (fileName.contains(".")) {
                    fileName = fileName.substring(0, fileName.lastIndexOf("."));
                }
            }
            fragment.savedText = fileName;
            if (fileName == null) {
                fragment.savedText = "";
            }
            // The label joins the watermark string resource, a full-width colon and the derived
            // name.
            fragment.showPictureLabel.setText(fragment.getResources().getString(R.string.pictureaddwatermark) + "\uff1a" + fragment.savedText);
            com.bumptech.glide.Glide.with(fragment.getContext()).load(albumPath).into(fragment.image);
            fragment.editLayout.setVisibility(View.VISIBLE);
            fragment.zoomText.setVisibility(View.INVISIBLE);
            // A ViewTask for the fragment runs 500 ms later on the fragment's view, after the
            // image load has been requested.
            fragment.getView().postDelayed(new ViewTask(fragment, 1), 500L);
            fragment.refreshSelectState();
        } else if (v.getId() == R.id.activity_preview_share) {
            //分享
            String name = loadString(R.string.app_name);
            ALbumBean item = pagerAdapter.items.get(currentIndex);
            if (item.type == 1) {
                //分享视频
                AdUtils.shareFile(PreviewActivity.this, new File(item.albumPath), "video/*", name);
            } else {
                //分享图片
                AdUtils.shareFile(PreviewActivity.this, new File(item.albumPath), "image/*", name);
            }
        } else if (v.getId() == R.id.activity_preview_removeWMText) {
            //去水印
            Intent intent = new Intent(PreviewActivity.this, RemoveWMActivity.class);
            // The remove-watermark screen gets only the current item's path, under the picturePath
            // extra that RemoveWMActivity reads.
            intent.putExtra("picturePath", pagerAdapter.items.get(currentIndex).albumPath);
            startActivity(intent);
        } else if (v.getId() == R.id.activity_preview_delete) {
            //删除
            AppUtils.showDeleteConfirm(PreviewActivity.this, new PreviewCallbacks(this));
        } else if (v.getId() == R.id.activity_preview_moreImg) {
            //更多功能
            Intent intent = new Intent(PreviewActivity.this, PictureMoreActivity.class);
            // Started without requesting a result, so on return it is onResume that rebuilds the
            // pager.
            startActivity(intent);
        } else if (v.getId() == R.id.activity_preview_editText) {
            //编辑
            if (com.google.firebase.b_2.H(this)) {
                com.google.firebase.b_2.m(this, new PreviewAdCallbacks(this));
            } else {
                PictureVideoEditActivity.start2(this);
            }
        } else if (v.getId() == R.id.activity_preview_closeShowImg) {
            hideShowImage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 100 rebuilds the pager here. Other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            refreshPager();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the exporter callback stops the singleton from holding on to this finished
        // activity.
        AlbumExporter.getInstance().setResultCallBack(null);
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshPager();
    }

    public final void hideShowImage() {
        // Playback is stopped only when the video view is visible. The overlay is then hidden for
        // both pictures and videos.
        if (showVideo.getVisibility() == View.VISIBLE) {
            showVideo.stopPlayback();
        }
        showContainer.setVisibility(View.GONE);
    }

    public final void refreshPager() {
        ArrayList<ALbumBean> items = (ArrayList<ALbumBean>) b_2.j();
        // A null list resets currentIndex. The adapter is still rebuilt and the empty view is
        // shown further down.
        if (items == null) {
            currentIndex = 0;
        }
        // A fresh adapter is built on each call, with this activity as its ItemShowListener, whose
        // showItem is below.
        pagerAdapter = new PreviewPathAdapter();
        pagerAdapter.setItemShowListener(PreviewActivity.this);
        pagerAdapter.setItems(items);
        pagerAdapter.setActivity(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e("ceshi", "onPageSelected: position == " + position);
                // currentIndex is compared with the count before it takes the new position. The
                // selected path is then passed to the AlbumExporter singleton and the bottom
                // buttons are updated.
                if (currentIndex < pagerAdapter.getItemCount()) {
                    //设置当前图片路径
                    currentIndex = position;
                    AlbumExporter.getInstance().setFilePath(pagerAdapter.items.get(currentIndex).albumPath);
                    //更新底部按键
                    updateBottomButtons();
                }
            }
        });
        if (items != null) {
            // When the list size differs from last time, the index goes back to the first page:
            // after a delete from 5 items to 4 it becomes 0. An index at or past the count is then
            // pulled to the last item, and for an empty list this yields -1.
            if (lastCount != items.size()) {
                currentIndex = 0;
                lastCount = items.size();
            }
            if (currentIndex >= lastCount) {
                currentIndex = lastCount - 1;
            }
        }
        viewPager.setCurrentItem(currentIndex);
        // key_album_imgpath gets the first item's path, not the current one, or is cleared when
        // there is nothing to show.
        if (pagerAdapter.items == null || pagerAdapter.items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            PreferenceStore.instance.putString("key_album_imgpath", "");
        } else {
            //第一个设置为要编辑的图片地址或视频地址
            PreferenceStore.instance.putString("key_album_imgpath", pagerAdapter.items.get(0).albumPath);
            emptyView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        //更新底部按键
        updateBottomButtons();
    }

    /**
     * 显示广告
     */
    public final void showAd(boolean isBanner) {
        // Returns while the banner frame is absent. Otherwise a ShowAdRunnable is posted through
        // runOnUiThread, so callers on other threads can use it.
        if (bannerFrame == null) {
            return;
        }
        runOnUiThread(new ShowAdRunnable(1, this, isBanner));
    }

    public final void updateBottomButtons() {
        // Guards against an empty list and an out-of-range index, including the -1 that
        // refreshPager can leave, before reading the item.
        if (pagerAdapter.items == null || pagerAdapter.items.size() == 0) {
            return;
        }
        if (currentIndex < 0 || currentIndex >= pagerAdapter.items.size()) {
            return;
        }
        ALbumBean item = pagerAdapter.items.get(currentIndex);
        if (item == null) {
            return;
        }
        // Add text and remove watermark apply only to pictures, so both are hidden for type 1.
        if (item.type == 1) {
            //视频试试隐藏
            addTextLayout.setVisibility(View.GONE);
            removeWMLayout.setVisibility(View.GONE);
        } else {
            //图片显示
            addTextLayout.setVisibility(View.VISIBLE);
            removeWMLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showItem(int i) {
        //显示图片列表中的
        if (pagerAdapter.items.size() <= 0) {
            return;
        }
        showContainer.setVisibility(View.VISIBLE);
        ALbumBean bean = pagerAdapter.items.get(i);

        // Type 0 is loaded as a picture from its file, and any other type plays in the video view.
        if (bean.type == 0) {
            //显示图片
            showImage.setVisibility(View.VISIBLE);
            showVideo.setVisibility(View.GONE);
            String path = bean.albumPath;
            com.bumptech.glide.Glide.with(this).load(new File(path)).into(showImage);
            //点击图片隐藏图片
            showImage.setOnClickListener(new androidx.appcompat.app.d_2(13, this));
        } else {
            showImage.setVisibility(View.GONE);
            showVideo.setVisibility(View.VISIBLE);
            showVideo.setVideoPath(bean.albumPath);
            //开始播放
            showVideo.start();
            // Completion is handled by CompletionRestartListener(1). The MediaController is linked
            // to the view in both directions and shown at once, so the controls appear without a
            // tap.
            showVideo.setOnCompletionListener(new CompletionRestartListener(1));
            //创建MediaController控制条和VideoView进行关联
            MediaController controller = new MediaController(this);
            showVideo.setMediaController(controller);
            controller.setMediaPlayer(showVideo);
            controller.show();
        }

    }
}

/*
 * Stitches a list of chosen pictures into one merged image. Pictures come from an embedded picker
 * fragment and are appended to PingTuAdapter's items. Three bottom tabs pick a theme, a column
 * count of one to three, and one of two size types; size and column choices are written to the
 * adapter and to PreferenceStore. Confirm takes a snapshot of the items, captures the header and
 * footer views as bitmaps when a non-Empty theme is chosen, and queues a BitmapMergeTask on
 * TaskExecutor with a MergeCallback built around this activity. The submitting flag stops repeat
 * confirms and new additions once a merge has been queued.
 */
package com.melvevel.project.ui.pictureedit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.BackKeyCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.adapter.PingTuAdapter;
import com.melvevel.project.ui.pictureedit.view.PTFootView;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;

import app.task.EditItemAdapter;

import ads.AdHelper;

import app.picture.AppHelper;

import callback.MergeCallback;

import thread.TaskExecutor;

import app.media.MediaHelper;

import app.merge.BitmapMergeTask;
import app.merge.ThemeHelper;

import app.editpicture.PTDataEditFragment;
import app.picture.select.SelectPictureFragment;
import app.picture.select.ViewClickListener;

import app.prefs.PreferenceStore;

import app.filename.BitmapUtils;

import java.util.ArrayList;

public class PingTuActivity extends BaseActivity implements ViewClickListener, View.OnClickListener {
    /**
     * Index passed to selectTab at startup; 0 is the theme tab in the order of the arrays built
     * inside selectTab.
     */
    public static final int DEFAULT_TAB = 0;

    public FrameLayout bannerFrame;
    public FrameLayout editFrame;
    public View contentLeftView, contentRightView;
    public RecyclerView contentRecycle;
    public View emptyView;
    public PictureEditPreview previewView;
    public TextView leftTitle, centerTitle;
    public View confirmBtn, addBtn;
    public TextView themeText, typesettingText, sizeText;
    public ImageView themeImg, typesettingImg, sizeImg;
    public View bottomSizeLinear, bottomTypesetLinear;
    public RecyclerView bottomThemeRecycle;
    public PTFootView ptFootView;
    public ImageView size34Img, size916Img, danpaiImg, shuangpaiImg, sanpaiImg;
    public FrameLayout selectPictureFrame;
    public RelativeLayout progressRel;
    public TextView progressText;

    public PTDataEditFragment editFragment;
    public SelectPictureFragment selectPictureFragment;
    public PingTuAdapter pingTuAdapter;
    public EditItemAdapter themeAdapter;
    public AppHelper bitmapTaskController;

    /**
     * Indicator icons indexed to match adapter values: sizeImgs[i] shows when sizeType == i,
     * spanImgs[i] when spanCount - 1 == i, so spanCount 3 lights sanpaiImg at index 2.
     */
    public ImageView[] sizeImgs, spanImgs;

    /**
     * Set to true in onClick just before the merge task is queued; while true, confirm returns at
     * once and the add controls do not open the picker.
     */
    public boolean submitting;

    public AdView bannerAd; // 横幅广告

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_pingtu;
    }

    @Override
    public final void initView() {
        bannerFrame = findViewById(R.id.activity_pingtu_bannerFrame);
        // 返回按钮
        getOnBackPressedDispatcher().addCallback(this, new BackKeyCallback(PingTuActivity.this, 8));

        ptFootView = findViewById(R.id.activity_pingtu_ptFootView);
        editFrame = findViewById(R.id.activity_pingtu_editFrame);

        // 中间
        contentLeftView = findViewById(R.id.activity_pingtu_contentRecycle_leftView);
        contentRightView = findViewById(R.id.activity_pingtu_contentRecycle_rightView);
        contentRecycle = findViewById(R.id.activity_pingtu_contentRecycle);
        emptyView = findViewById(R.id.activity_pingtu_emptyView);

        previewView = findViewById(R.id.activity_pingtu_edPreview);

        // 标题
        leftTitle = findViewById(R.id.view_title_lefttitle);
        centerTitle = findViewById(R.id.view_title_centerTitle);
        confirmBtn = findViewById(R.id.view_title_confirmBtn);
        addBtn = findViewById(R.id.view_title_addBtn);
        confirmBtn.setOnClickListener(this);
        addBtn.setOnClickListener(this);

        // 主题，版式，尺寸
        themeText = findViewById(R.id.activity_pingtu_themeText);
        themeImg = findViewById(R.id.activity_pingtu_themeImg);
        typesettingText = findViewById(R.id.activity_pingtu_typesettingText);
        typesettingImg = findViewById(R.id.activity_pingtu_typesettingImg);
        sizeText = findViewById(R.id.activity_pingtu_sizeText);
        sizeImg = findViewById(R.id.activity_pingtu_sizeImg);
        bottomSizeLinear = findViewById(R.id.activity_pingtu_bottomSizeLinear);
        bottomTypesetLinear = findViewById(R.id.activity_pingtu_bottomTypesetLinear);
        bottomThemeRecycle = findViewById(R.id.activity_pingtu_bottomThemeRecycle);

        // 底部view
        size34Img = findViewById(R.id.activity_pingtu_size34Img);
        size916Img = findViewById(R.id.activity_pingtu_size916Img);
        danpaiImg = findViewById(R.id.activity_pingtu_danpaiImg);
        shuangpaiImg = findViewById(R.id.activity_pingtu_shuangpaiImg);
        sanpaiImg = findViewById(R.id.activity_pingtu_sanpaiImg);

        selectPictureFrame = findViewById(R.id.activity_pingtu_selectPictureFrame);
        progressRel = findViewById(R.id.activity_pingtu_progressRel);
        progressText = findViewById(R.id.activity_pingtu_progressText);

        ImageView contentLeftImg = findViewById(R.id.img);

        findViewById(R.id.activity_pingtu_addLinear).setOnClickListener(this);

        findViewById(R.id.activity_pingtu_sizeRel).setOnClickListener(this);
        findViewById(R.id.activity_pingtu_typesettingRel).setOnClickListener(this);
        findViewById(R.id.activity_pingtu_themeRel).setOnClickListener(this);

        findViewById(R.id.activity_pingtu_size34Linear).setOnClickListener(this);
        findViewById(R.id.activity_pingtu_size916Linear).setOnClickListener(this);
        findViewById(R.id.activity_pingtu_danpaiLinear).setOnClickListener(this);
        findViewById(R.id.activity_pingtu_shuangpaiLinear).setOnClickListener(this);
        findViewById(R.id.activity_pingtu_sanpaiLinear).setOnClickListener(this);

        findViewById(R.id.view_title_closeImg).setOnClickListener(this);

        // 首先保存空白主题
        ThemeHelper.saveEditDataIfAbsent("Empty", "空", "#ffffff");

        // Both themes are saved only when absent, so stored data survives reopening the screen;
        // the tags Empty and Supervisor are the keys later read by getThemeData and compared in
        // onClick.
        ThemeHelper.saveEditDataIfAbsent("Supervisor", BaseApplication.getString2(R.string.work_record), "#094191");

        centerTitle.setText(loadString(R.string.pingtu));
        centerTitle.setVisibility(View.VISIBLE);
        leftTitle.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.VISIBLE);
        addBtn.setVisibility(View.VISIBLE);

        // Built after every view is found; refreshIndicators and selectTab rely on this exact
        // order.
        sizeImgs = new ImageView[]{size34Img, size916Img};
        spanImgs = new ImageView[]{danpaiImg, shuangpaiImg, sanpaiImg};

        // Each fragment goes into its own frame through a separate transaction; the picker gets a
        // 50-picture limit and this activity, which implements ViewClickListener, as its host.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        editFragment = new PTDataEditFragment();
        transaction.add(R.id.activity_pingtu_editFrame, editFragment);
        transaction.commit();

        transaction = getSupportFragmentManager().beginTransaction();
        selectPictureFragment = new SelectPictureFragment();
        selectPictureFragment.maxSelectCount = 50;
        selectPictureFragment.hostActivity = this;
        transaction.add(R.id.activity_pingtu_selectPictureFrame, selectPictureFragment);
        transaction.commit();

        // One controller is shared by every BitmapMergeTask started from confirm.
        bitmapTaskController = new AppHelper(26);

        pingTuAdapter = new PingTuAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecycle.setLayoutManager(layoutManager);
        contentRecycle.setAdapter(pingTuAdapter);

        // The theme adapter uses the picture adapter's pageTag, the same tag later passed to
        // footerView.setFootView.
        String pageTag = pingTuAdapter.pageTag;
        EditItemAdapter themeListAdapter = new EditItemAdapter(3);
        themeListAdapter.context = this;
        themeListAdapter.editHost = pageTag;
        // 主题列表只创建一次：空白主题与工作记录主题
        ArrayList<PTThemeDataBean> themeList = ThemeHelper.themeList;
        // ThemeHelper.themeList is static, so the two default entries are added only on the first
        // visit and later visits reuse the same list.
        if (themeList == null) {
            ThemeHelper.themeList = new ArrayList<>();
            ThemeHelper.themeList.add(ThemeHelper.getThemeData("Empty"));
            ThemeHelper.themeList.add(ThemeHelper.getThemeData("Supervisor"));
            themeList = ThemeHelper.themeList;
        }
        themeListAdapter.items = themeList;
        themeAdapter = themeListAdapter;

        themeListAdapter.owner = this;

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bottomThemeRecycle.setLayoutManager(layoutManager);
        bottomThemeRecycle.setAdapter(themeAdapter);

        // 初始化尺寸
        refreshIndicators();
        // 底部功能标签，默认选中主题
        selectTab(DEFAULT_TAB);

        // 横幅广告
        if (!MediaHelper.isSubscribed()) {
            // Load errors are swallowed so the screen still opens; bannerAd then stays null and
            // onDestroy skips it.
            try {
                if (bannerFrame != null) {
                    bannerAd = AdHelper.loadBanner(this, bannerFrame, true);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Syncs the indicator icons with adapter.sizeType and adapter.spanCount, copies the selected
     * theme's emptyColor into adapter.lastPosition and redraws the list. For example, sizeType 1
     * and spanCount 2 show size916Img and shuangpaiImg and hide the rest. Call it after any change
     * to these values.
     */
    public final void refreshIndicators() {
        for (int i = 0; i < sizeImgs.length; i++) {
            if (pingTuAdapter.sizeType == i) {
                sizeImgs[i].setVisibility(View.VISIBLE);
            } else {
                sizeImgs[i].setVisibility(View.GONE);
            }
        }

        for (int i = 0; i < spanImgs.length; i++) {
            if (pingTuAdapter.spanCount - 1 == i) {
                spanImgs[i].setVisibility(View.VISIBLE);
            } else {
                spanImgs[i].setVisibility(View.GONE);
            }
        }

        PTThemeDataBean selectTheme = themeAdapter.findThemeByTag();
        pingTuAdapter.lastPosition = selectTheme.emptyColor;
        pingTuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Both add controls open the picker and call restoreSelection with all-null arguments, but
        // only while no merge has been queued.
        if (v.getId() == R.id.activity_pingtu_addLinear || v.getId() == R.id.view_title_addBtn) {
            if (!submitting) {
                selectPictureFrame.setVisibility(View.VISIBLE);
                selectPictureFragment.restoreSelection(null, null, null);
            }
        } else if (v.getId() == R.id.activity_pingtu_sizeRel) {
            // Tab indexes follow selectTab's arrays: 0 theme, 1 typesetting, 2 size.
            selectTab(2);
        } else if (v.getId() == R.id.activity_pingtu_typesettingRel) {
            selectTab(1);
        } else if (v.getId() == R.id.activity_pingtu_themeRel) {
            selectTab(0);
        } else if (v.getId() == R.id.activity_pingtu_size34Linear) {
            // Each size or column option sets the adapter, stores the same value under its
            // preference key, then refreshes indicators; size34Linear sets 0 and size916Linear
            // sets 1.
            pingTuAdapter.sizeType = 0;
            PreferenceStore.instance.putInt(0, "key_pingtuadapter_sizetype");
            refreshIndicators();
        } else if (v.getId() == R.id.activity_pingtu_size916Linear) {
            pingTuAdapter.sizeType = 1;
            PreferenceStore.instance.putInt(1, "key_pingtuadapter_sizetype");
            refreshIndicators();
        } else if (v.getId() == R.id.activity_pingtu_danpaiLinear) {
            // spanCount holds the column count itself, 1 to 3, not an index, which is why
            // refreshIndicators subtracts one.
            pingTuAdapter.spanCount = 1;
            PreferenceStore.instance.putInt(1, "key_pingtuadapter_spancount");
            refreshIndicators();
        } else if (v.getId() == R.id.activity_pingtu_shuangpaiLinear) {
            pingTuAdapter.spanCount = 2;
            PreferenceStore.instance.putInt(2, "key_pingtuadapter_spancount");
            refreshIndicators();
        } else if (v.getId() == R.id.activity_pingtu_sanpaiLinear) {
            pingTuAdapter.spanCount = 3;
            PreferenceStore.instance.putInt(3, "key_pingtuadapter_spancount");
            refreshIndicators();
        } else if (v.getId() == R.id.view_title_closeImg) {
            // 关闭当前
            finish();
        } else if (v.getId() == R.id.view_title_confirmBtn) {
            // Keeps a second tap from queuing another merge.
            if (submitting) {
                return;
            }
            // 拼图处理
            if (pingTuAdapter.items == null || pingTuAdapter.items.isEmpty()) {
                MediaHelper.showShortToast(loadString(R.string.pingtu_no_picture));
                return;
            }
            // Set before capturing and queuing, so further taps are ignored from this point on.
            submitting = true;
            progressRel.setVisibility(View.VISIBLE);

            Bitmap headBitmap = null;
            Bitmap footBitmap = null;
            // 主题
            PTThemeDataBean selectTheme = themeAdapter.findThemeByTag();
            // A missing selection counts as the Empty theme, which merges without header or footer
            // bitmaps.
            String selectTag = selectTheme == null ? "Empty" : selectTheme.ptTag;
            if (!"Empty".equals(selectTag)) {
                // head 使用图片
                View headView = pingTuAdapter.headView;
                // A view that has not been laid out has zero width or height and is skipped,
                // leaving its bitmap null.
                if (headView != null && headView.getWidth() > 0 && headView.getHeight() > 0) {
                    headBitmap = BitmapUtils.captureView(headView);
                }
                if (ptFootView != null && ptFootView.getWidth() > 0 && ptFootView.getHeight() > 0) {
                    footBitmap = BitmapUtils.captureView(ptFootView);
                }
                // 捕获失败则传 null，视为 Empty
                if (headBitmap == null || footBitmap == null) {
                    // Header and footer are used only as a pair; the one capture that did succeed
                    // is recycled to free its pixels, since it will not be passed on.
                    if (headBitmap != null && !headBitmap.isRecycled()) {
                        headBitmap.recycle();
                    }
                    if (footBitmap != null && !footBitmap.isRecycled()) {
                        footBitmap.recycle();
                    }
                    headBitmap = null;
                    footBitmap = null;
                }
            }
            // The merge works on a snapshot, so pictures added later do not change the queued
            // task; taskData is a further copy of that snapshot.
            final ArrayList mergeData = new ArrayList<>(pingTuAdapter.items);

            if (progressText != null) {
                int total = mergeData.size();
                // Progress starts at 0 out of the snapshot size, for example 0 of 5 for five
                // pictures, using the pingtu_progress_format string.
                progressText.setText(getString(R.string.pingtu_progress_format, 0, total));
            }
            // Read now, so tab changes made after confirm do not affect this merge.
            int sizeType = pingTuAdapter.sizeType;
            int spanCount = pingTuAdapter.spanCount;
            // The callback is given this activity; the task gets the controller, both copies of
            // settings and bitmaps, and the selected theme, which may be null.
            MergeCallback mergeCallback = new MergeCallback(9, this);
            ArrayList taskData = new ArrayList<>(mergeData);
            // 在后台线程合成拼图
            TaskExecutor.instance.execute(new BitmapMergeTask(bitmapTaskController, taskData, mergeCallback, spanCount, headBitmap, footBitmap, sizeType, selectTheme));
        }
    }

    @Override
    public final void onViewClick(int viewId) {
        // Both the picker's cancel icon and its bottom bar commit the current selection rather
        // than discarding it.
        if (viewId == R.id.fragment_selectpicture_cancelImg || viewId == R.id.fragment_selectpicture_bottomRel) {
            // 添加图片
            addSelectedPictures();
        }
    }

    /**
     * Hides the picker, appends its selectedPictures to the adapter's items, redraws the list and
     * rebuilds the footer for the adapter's pageTag. Pictures already in the list are kept, so
     * repeated picks keep growing it.
     */
    public final void addSelectedPictures() {
        selectPictureFrame.setVisibility(View.GONE);

        ArrayList items = selectPictureFragment.pictureAdapter.getSelectData();
        pingTuAdapter.items.addAll(items);
        pingTuAdapter.notifyDataSetChanged();
        ptFootView.setFootView(pingTuAdapter.pageTag);
    }

    /**
     * Highlights the chosen tab's label in yellow and shows its marker and panel, while resetting
     * the others to black. Markers use INVISIBLE so the labels keep their layout space, whereas
     * panels use GONE so only one takes room. An index outside 0 to 2 leaves every tab deselected.
     */
    public final void selectTab(int tabIndex) {
        TextView[] names = new TextView[]{themeText, typesettingText, sizeText};
        ImageView[] imgs = new ImageView[]{themeImg, typesettingImg, sizeImg};
        View[] tabs = new View[]{bottomThemeRecycle, bottomTypesetLinear, bottomSizeLinear};

        for (int i = 0; i < names.length; i++) {
            if (i == tabIndex) {
                names[i].setTextColor(BaseApplication.getColor2(R.color.yellow));
                imgs[i].setVisibility(View.VISIBLE);
                tabs[i].setVisibility(View.VISIBLE);
            } else {
                names[i].setTextColor(BaseApplication.getColor2(R.color.black));
                imgs[i].setVisibility(View.INVISIBLE);
                tabs[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final void handleEvent(EventContent event) {
        // Only code 1002 is handled; its data is cast to String and used as the brand logo path in
        // the edit fragment's data, which is flagged on before the fragment refreshes.
        if (event.code == 1002) {
            String path = (String) event.data;
            PTEditDataBean editData = editFragment.editData;
            editData.isBrandLogo = true;
            editData.brandLogo = path;
            editFragment.refreshViews();
        }
    }

    @Override
    public final void onDestroy() {
        // bannerAd is null when the user is subscribed or loading failed, so the check covers
        // both; clearing it afterwards keeps the instance from being used again.
        super.onDestroy();
        // 销毁横幅广告
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

}

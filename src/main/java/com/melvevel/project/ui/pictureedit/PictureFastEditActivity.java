/*
 * Runs a screen where the user picks one picture, lays a watermark overlay (and optionally a logo
 * and a scene image) over it, and saves the result. initViews builds every panel fragment once and
 * keeps them in fields, so the show/hide methods below only toggle container visibility and reload
 * fragment data. The watermarkTag field is the shared key: option callbacks change it, and every
 * WatermarkSettings lookup, editor choice and overlay rebuild reads it. Selection flows from the
 * picture picker into cameraFragment. The record button then captures the visible overlay views as
 * bitmaps and hands them to cameraFragment.startSave.
 */
package com.melvevel.project.ui.pictureedit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.BackKeyCallback;

import ads.AdHelper;
import app.watermark2.AppUtils;
import app.filename.BitmapUtils;
import app.camera.ui.OnWatermarkActionListener;
import app.camera.ui.WaterMarkGroupFragment;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import edit.WatermarkSettings;

import java.io.File;
import java.util.ArrayList;

import app.media.MediaHelper;
import app.picture.select.PictureEditFragment;
import app.picture.select.SelectChangeListener;
import app.picture.select.SelectPictureFragment;
import app.picture.select.ViewClickListener;
import app.prefs.PreferenceStore;
import app.pictureedit.support.EditRunnable;
import app.pictureedit.support.FastEditListener;
import app.pictureedit.support.FastEditPanelListener;
import app.watermark.edit.BuildEditFragment;
import app.watermark.edit.CommonEditFragment;
import app.watermark.edit.LocationFragment;
import app.watermark.edit.OnItemSelectListener;
import app.watermark.edit.SwitchWaterMarkItemFragment;

/**
 * Acts as the listener for its own fragments (picker, watermark list, switch list) and for its own
 * buttons, so every panel interaction comes back through one of the callback methods below.
 */
public class PictureFastEditActivity extends BaseActivity implements OnWatermarkActionListener, OnItemSelectListener, ViewClickListener, SelectChangeListener, View.OnClickListener {
    public FrameLayout bannerFrame;
    public AdView adView;
    public PictureEditFragment cameraFragment;
    public FrameLayout waterMarkGroupContainer;
    public WaterMarkGroupFragment waterMarkFragment;
    public LocationFragment locationFragment;
    public FrameLayout buildEditContainer;
    public BuildEditFragment buildEditFragment;
    public FrameLayout commonEditContainer;
    public CommonEditFragment commonEditFragment;
    /**
     * Holds "Moment" only until initViews replaces it with the stored selection. It may later
     * become empty, which onWatermarkAction treats as having no overlay.
     */
    public String watermarkTag = "Moment";
    public FrameLayout frame0;
    public FrameLayout rlgFrame;
    public RelativeLayout albumRel;
    public CircleImageView albumImg;
    public Button switchProjectBtn;
    /**
     * The overlay currently placed in frame0, separate from waterMarkFragment.currentWaterMark. It is
     * null whenever the selected tag is empty, so every use checks for null.
     */
    public BaseWaterMarkView waterMarkView;
    /**
     * Non-null only while onResume has put a logo into rlgFrame. It is cleared when the logo is
     * hidden, so refreshAlbumImage skips it then.
     */
    public BaseOfficalLGView officalLogoView;
    public FrameLayout locationContainer;
    public FrameLayout switchProjectContainer;
    public SwitchWaterMarkItemFragment switchProjectFragment;
    public FrameLayout selectPictureContainer;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_picturefastedit;
    }

    public RelativeLayout frame0Rel;
    public RelativeLayout xianchangpaizhaoRel;
    public ImageView xianchangpaizhaoImg;
    public RelativeLayout frameRootRel;
    public RelativeLayout progressRel;

    @Override
    public final void initView() {
        getOnBackPressedDispatcher().addCallback(this, new BackKeyCallback(this, 6));

        bannerFrame = findViewById(R.id.activity_picturefastedit_bannerFrame);
        FrameLayout container = findViewById(R.id.activity_picturefastedit_container);
        switchProjectBtn = findViewById(R.id.activity_picturefastedit_switchProjectBtn);
        switchProjectBtn.setOnClickListener(this);
        albumRel = findViewById(R.id.activity_picturefastedit_albumRel);
        albumImg = findViewById(R.id.activity_picturefastedit_albumImg);
        waterMarkGroupContainer = findViewById(R.id.activity_picturefastedit_waterMarkGroupContainer);
        buildEditContainer = findViewById(R.id.activity_picturefastedit_buildEditContainer);
        commonEditContainer = findViewById(R.id.activity_picturefastedit_commonEditContainer);
        locationContainer = findViewById(R.id.activity_picturefastedit_locationContainer);
        switchProjectContainer = findViewById(R.id.activity_picturefastedit_switchPeojectContainer);
        selectPictureContainer = findViewById(R.id.activity_picturefastedit_selectPictureContainer);
        frameRootRel = findViewById(R.id.activity_picturefastedit_frameRootRel);
        frame0Rel = findViewById(R.id.activity_picturefastedit_frame0Rel);
        frame0 = findViewById(R.id.activity_picturefastedit_frame0);
        frame0.setOnClickListener(this);
        rlgFrame = findViewById(R.id.activity_picturefastedit_rlgFrame);
        rlgFrame.setOnClickListener(this);
        xianchangpaizhaoRel = findViewById(R.id.activity_picturefastedit_xianchangpaizhaoRel);
        xianchangpaizhaoImg = findViewById(R.id.activity_picturefastedit_xianchangpaizhaoImg);
        progressRel = findViewById(R.id.activity_picturefastedit_progressRel);

        findViewById(R.id.activity_picturefastedit_cancelImg).setOnClickListener(this);
        findViewById(R.id.activity_picturefastedit_recordButton).setOnClickListener(this);
        findViewById(R.id.activity_picturefastedit_watermarkLinear).setOnClickListener(this);
        findViewById(R.id.activity_picturefastedit_albumLinear).setOnClickListener(this);

        // The stored preference wins. If the key was never written, the "Moment" default is kept.
        watermarkTag = PreferenceStore.instance.prefs.getString("key_watermark_tag_selected", watermarkTag);

        FragmentTransaction cameraTransaction = getSupportFragmentManager().beginTransaction();
        cameraFragment = new PictureEditFragment();
        cameraFragment.editMode = 1;
        cameraTransaction.add(R.id.activity_picturefastedit_container, cameraFragment);
        cameraTransaction.commit();

        FragmentTransaction waterMarkTransaction = getSupportFragmentManager().beginTransaction();
        waterMarkFragment = new WaterMarkGroupFragment();
        // Registered so this fragment's selections reach this activity's callbacks.
        waterMarkFragment.activity = this;
        waterMarkTransaction.add(R.id.activity_picturefastedit_waterMarkGroupContainer, waterMarkFragment);
        waterMarkTransaction.commit();

        FragmentTransaction locationTransaction = getSupportFragmentManager().beginTransaction();
        locationFragment = new LocationFragment();
        locationTransaction.add(R.id.activity_picturefastedit_locationContainer, locationFragment);
        locationTransaction.commit();

        FragmentTransaction buildEditTransaction = getSupportFragmentManager().beginTransaction();
        buildEditFragment = new BuildEditFragment();
        buildEditTransaction.add(R.id.activity_picturefastedit_buildEditContainer, buildEditFragment);
        buildEditTransaction.commit();

        FragmentTransaction commonEditTransaction = getSupportFragmentManager().beginTransaction();
        commonEditFragment = new CommonEditFragment();
        commonEditTransaction.add(R.id.activity_picturefastedit_commonEditContainer, commonEditFragment);
        commonEditTransaction.commit();

        FragmentTransaction switchProjectTransaction = getSupportFragmentManager().beginTransaction();
        switchProjectFragment = new SwitchWaterMarkItemFragment();
        // Registered so this fragment's callbacks reach this activity.
        switchProjectFragment.activity = this;
        switchProjectTransaction.add(R.id.activity_picturefastedit_switchPeojectContainer, switchProjectFragment);
        switchProjectTransaction.commit();

        FragmentTransaction selectPictureTransaction = getSupportFragmentManager().beginTransaction();
        // A single-picture picker. Cancel taps come back through onViewClick and a finished
        // selection through onSelectChanged.
        SelectPictureFragment f = new SelectPictureFragment();
        f.showVideo = false;
        f.maxSelectCount = 1;
        f.hostActivity = this;
        f.activity = this;
        selectPictureTransaction.add(R.id.activity_picturefastedit_selectPictureContainer, f);
        selectPictureTransaction.commit();
        // The screen opens on the picker. onSelectChanged hides it again, and the cancel button
        // can bring it back.
        selectPictureContainer.setVisibility(View.VISIBLE);

        // A banner is requested only for non-subscribers. Any exception while loading leaves
        // adView null, which onDestroy already handles.
        if (!MediaHelper.isSubscribed()) {
            try {
                if (bannerFrame != null) {
                    adView = AdHelper.loadBanner(this, bannerFrame, true);
                }
            } catch (Exception exception) {
            }
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final void handleEvent(EventContent event) {
        // Code 1000 re-applies theme styling to both overlays, reloads panel data, and asks
        // cameraFragment to adjust its preview layout.
        if (event.code == 1000) {
            applyWaterMarkTheme();
            refreshViews();
            if (cameraFragment != null) {
                cameraFragment.adjustPreviewLayout();
            }
        } else if (event.code == 1001) {
            // Code 1001 reloads whichever editor is open, with create false. Common edit is
            // checked first, so if both containers were visible only common edit is refreshed.
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                showCommonEdit(false);
            } else if (buildEditContainer.getVisibility() == View.VISIBLE) {
                showBuildEdit(false);
            }
        }
    }

    @Override
    public final void onSelect(int count) {
        // A count of 1 opens the editor matching the tag in create mode. A count of 0 closes the
        // switch list through showSwitchProject(false). Any other count is ignored.
        if (count == 1) {
            if (WatermarkSettings.isCommonEdit(watermarkTag)) {
                showCommonEdit(true);
            } else {
                showBuildEdit(true);
            }
        } else if (count == 0) {
            showSwitchProject(false);
        }
    }

    @Override
    public final void onViewClick(int viewId) {
        // Only the picker's cancel view is handled, and it closes the whole screen.
        if (viewId == R.id.fragment_selectpicture_cancelImg) {
            finish();
        }
    }

    @Override
    public final void onSelectChanged(int count, ArrayList list) {
        // Passes the chosen pictures on, then hides the picker. The cancel button shows it again
        // if the user wants to choose differently.
        cameraFragment.setPictures(count, list);
        selectPictureContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onWatermarkAction(int optionType, String tag) {
        // Type 0 opens an editor, 1 switches the active watermark, 2 closes the watermark list,
        // and 3 starts the add/switch project flow.
        switch (optionType) {
            case 0: {
                onWaterMarkTypeClick(tag);
            }
            break;

            case 1: {
                // The field is assigned first because updateSceneImage and the project-button
                // checks below read watermarkTag rather than the tag parameter.
                watermarkTag = tag;
                updateSceneImage();
                LocationUtil.INSTANCE.updateTag(tag);
                // The project button appears only for tags that have a project option. Its icon
                // shows switching when the tag supports switching and adding otherwise.
                if (WatermarkSettings.hasProjectOption(tag)) {
                    switchProjectBtn.setVisibility(View.VISIBLE);
                    if (!WatermarkSettings.isSwitchProject(watermarkTag)) {
                        switchProjectBtn.setBackgroundResource(R.drawable.icon_add_new);
                    } else {
                        switchProjectBtn.setBackgroundResource(R.drawable.icon_switch);
                    }
                } else {
                    switchProjectBtn.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(tag)) {
                    waterMarkView = null;
                } else {
                    // A fresh overlay view is built for every selection, with a new
                    // FastEditPanelListener so taps on it reach this activity.
                    waterMarkView = WatermarkSettings.createWaterMarkView(this, tag);
                    waterMarkView.setClickListener(new FastEditPanelListener(this));
                    // The alpha is written only when the view's current alpha differs from the
                    // per-tag setting.
                    float cur = waterMarkView.getAlpha();
                    float newAlpha = WatermarkSettings.getAlphaFor(watermarkTag);
                    if(cur!=newAlpha){
                        waterMarkView.setAlpha(newAlpha);
                    }
                }
                if (waterMarkView == null) {
                    // INVISIBLE rather than GONE, so frame0 keeps its layout space while empty.
                    frame0.setVisibility(View.INVISIBLE);
                } else {
                    frame0.setVisibility(View.VISIBLE);
                    // Clearing frame0 first keeps at most one overlay inside it. setWMData runs
                    // after addView, so the view is already attached when it fills its data.
                    frame0.removeAllViews();
                    frame0.addView(waterMarkView);
                    waterMarkView.setWMData();
                }

                // Posts EditRunnable with 2 on the activity's handler after one second.
                handler.postDelayed(new EditRunnable(this, 2), 1000L);
            }
            break;

            case 2:
                toggleWaterMarkGroup(false);
                break;

            case 3:
                showSwitchProject(true);
                break;
        }
    }

    public final void onWaterMarkTypeClick(String tag) {
        // Chooses an editor by the tag's type, always in non-create mode. For example, type 2
        // opens the location list, and a type of 3 or above falls to the default and opens
        // WaterMarkThemeActivity for the current tag.
        switch (WatermarkSettings.getWaterMarkType(tag)) {
            case 0:
                showCommonEdit(false);
                break;

            case 1:
                showBuildEdit(false);
                break;

            case 2:
                showLocation();
                break;

            default:
                WaterMarkThemeActivity.start(this, watermarkTag);
                break;
        }
    }

    public final void showLocation() {
        locationContainer.setVisibility(View.VISIBLE);
        // refreshing is reset before loading. Lock state is refreshed after the locations are
        // loaded.
        locationFragment.refreshing = false;
        locationFragment.loadLocations();
        locationFragment.refreshLockState();
    }

    public final void showCommonEdit(boolean create) {
        // Without create, a common-edit tag with project switching enabled shows the project list
        // instead of the editor. With create true, or when either check fails, the common editor
        // opens and the list is hidden.
        if (!create && WatermarkSettings.isCommonEdit(watermarkTag) && WatermarkSettings.isSwitchProjectEnabled()) {
            switchProjectContainer.setVisibility(View.VISIBLE);
            switchProjectFragment.loadItems(watermarkTag);
        } else {
            commonEditContainer.setVisibility(View.VISIBLE);
            switchProjectContainer.setVisibility(View.GONE);
            FastEditPanelListener listener = new FastEditPanelListener(this);
            commonEditFragment.watermarkTag = this.watermarkTag;
            commonEditFragment.needBabyCreate = create;
            commonEditFragment.editFinishCallback = listener;
            // currentBaby is reached through the class, so it is shared by all instances. It is cleared
            // before each refreshViews so the next load does not start from it.
            CommonEditFragment.currentBaby = null;
            commonEditFragment.refreshViews();
        }
    }

    public final void showBuildEdit(boolean create) {
        buildEditContainer.setVisibility(View.VISIBLE);
        // The tag, the create flag and a new FastEditListener are passed on every call, so the
        // build editor always reflects the current selection.
        buildEditFragment.setupTheme(this.watermarkTag, create, new FastEditListener(this));
    }

    public final void showSwitchProject(boolean add) {
        // When adding, a switchable tag shows the project list. Otherwise the matching editor
        // opens in create mode, the build editor for non-common tags and the common editor for the
        // rest.
        if (add) {
            if (WatermarkSettings.isSwitchProject(watermarkTag)) {
                switchProjectContainer.setVisibility(View.VISIBLE);
                switchProjectFragment.loadItems(watermarkTag);
            } else if (!WatermarkSettings.isCommonEdit(watermarkTag)) {
                showBuildEdit(true);
            } else {
                showCommonEdit(true);
            }
        } else {
            // Closing hides the list, reloads the panels, and posts EditRunnable with 3 after 300
            // ms.
            switchProjectContainer.setVisibility(View.GONE);
            refreshViews();
            handler.postDelayed(new EditRunnable(this, 3), 300L);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel is two-stage: with the picker hidden, the first tap reopens it, and a tap while
        // it is showing closes the screen.
        if (v.getId() == R.id.activity_picturefastedit_cancelImg) {
            if (selectPictureContainer.getVisibility() == View.GONE) {
                selectPictureContainer.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.activity_picturefastedit_recordButton) {

            // Saving needs at least one selected picture. A null or empty selection returns before
            // any bitmap is captured.
            if (cameraFragment.getSelectedBeans() == null || cameraFragment.getSelectedBeans().size() == 0) {
                return;
            }
            String tag = watermarkTag;
            // The thumbnail flag is true only for the tags "Center" and "Red". A null tag gives
            // false.
            boolean showThumb = tag != null && (tag.equals("Center") || watermarkTag.equals("Red"));


            Bitmap watermarkBitmap = null;
            Bitmap thumbBitmap = null;
            Bitmap rlgBitmap = null;
            // When the tag's alpha is below 1, the whole frame0 container is captured. At full
            // alpha the overlay's own getWaterMarkBitmap is used instead. An exception there, or a
            // missing overlay, leaves watermarkBitmap null.
            float traget = WatermarkSettings.getAlphaFor(watermarkTag);
            if (traget < 1) {
                watermarkBitmap = BitmapUtils.captureView(frame0);
            } else {
                try {
                    if (waterMarkView != null) {
                        watermarkBitmap = waterMarkView.getWaterMarkBitmap();
                    }
                } catch (Exception e) {
                }
            }

            //实际拍照图
            if (xianchangpaizhaoImg.getVisibility() == View.VISIBLE) {
                // The scene image is captured only while it is visible, then scaled by the ratio
                // of b_2.q() to xianchangpaizhaoRel's width. For example, a value of 1080 against
                // a width of 540 scales by 2.0.
                Bitmap bitmap = BitmapUtils.captureView(xianchangpaizhaoRel);
                float scaleX = com.google.firebase.b_2.q() * 1.0f / xianchangpaizhaoRel.getWidth();
                Bitmap scaleBm = BitmapUtils.scale(bitmap, scaleX);
                thumbBitmap = scaleBm;
            }

            //logo
            if (rlgFrame.getVisibility() == View.VISIBLE) {
                // The logo is captured only while rlgFrame is visible. Otherwise rlgBitmap stays
                // null.
                rlgBitmap = BitmapUtils.captureView(rlgFrame);
            }

            // Any part that was not captured is passed as null. The progress view appears only
            // when startSave reports success.
            boolean result = cameraFragment.startSave(watermarkBitmap, thumbBitmap, rlgBitmap, showThumb, watermarkTag);


            if (result) {
                progressRel.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.activity_picturefastedit_watermarkLinear) {
            // Opening the watermark list hides frame0Rel through toggleWaterMarkGroup before the
            // panel is shown.
            toggleWaterMarkGroup(true);
            waterMarkFragment.selectTabForTag();
        } else if (v.getId() == R.id.activity_picturefastedit_albumLinear) {
            startActivity(new Intent(this, PreviewActivity.class));
        } else if (v.getId() == R.id.activity_picturefastedit_frame0) {
            onWaterMarkTypeClick(watermarkTag);
        } else if (v.getId() == R.id.activity_picturefastedit_rlgFrame) {
            OfficalLogoActivity.launch(this, true);
        } else if (v.getId() == R.id.activity_picturefastedit_switchProjectBtn) {
            showSwitchProject(true);
        }
    }

    public final void updateSceneImage() {
        // When the tag has a scene image, the image is shown and scaled equally on both axes by a
        // global factor. Otherwise it is removed from layout with GONE.
        boolean hasImg = WatermarkSettings.hasSceneImage(watermarkTag);
        if (hasImg) {
            xianchangpaizhaoImg.setVisibility(View.VISIBLE);
            float scale = WatermarkSettings.getScaleFactor();
            xianchangpaizhaoImg.setScaleX(scale);
            xianchangpaizhaoImg.setScaleY(scale);
        } else {
            xianchangpaizhaoImg.setVisibility(View.GONE);
        }
    }

    public final void toggleWaterMarkGroup(boolean show) {
        // The watermark list and frame0Rel are kept mutually exclusive: exactly one of them is
        // visible after each call.
        if (show) {
            waterMarkGroupContainer.setVisibility(View.VISIBLE);
            frame0Rel.setVisibility(View.GONE);
        } else {
            waterMarkGroupContainer.setVisibility(View.GONE);
            frame0Rel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posts EditRunnable with 0 after 500 ms. A new FastEditListener replaces the location
        // listener before start2, so updates reach the current activity.
        handler.postDelayed(new EditRunnable(this, 0), 500L);

        LocationUtil locationUtil = LocationUtil.INSTANCE;
        locationUtil.listener = new FastEditListener(this);
        locationUtil.startLocation();

        refreshAlbumImage();
        updateSceneImage();
        refreshViews();

        // The logo needs both the app setting and a stored logo. A new view is built on each
        // resume. Otherwise rlgFrame is made INVISIBLE and the reference is dropped.
        if(AppUtils.isShowLogoWatermark()&&WatermarkSettings.hasOfficialLogo()){
            officalLogoView = WatermarkSettings.createOfficialLogoView(this, WatermarkSettings.getOfficialLogoPath());
            officalLogoView.refresh();
            rlgFrame.setVisibility(View.VISIBLE);
            rlgFrame.removeAllViews();
            rlgFrame.addView(officalLogoView);
            rlgFrame.invalidate();
        }else{
            rlgFrame.setVisibility(View.INVISIBLE);
            officalLogoView=null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LocationUtil locationUtil = LocationUtil.INSTANCE;
        // This undoes onResume's location start: it sets the static stopped flag, removes pending
        // message 0 from LocationUtil's handler, and stops the tracker.
        LocationUtil.stopped = true;
        locationUtil.handler.removeMessages(0);
        LocationTracker.INSTANCE.stop();
        locationUtil.listener = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The banner is released once and the field is cleared, so a repeated call does nothing.
        if (adView != null) {
            adView.destroy();
            adView=null;
        }
    }

    public final void applyWaterMarkTheme() {
        // Both the list fragment's overlay and this screen's overlay are restyled. Either one may
        // be null and is then skipped.
        BaseWaterMarkView wv = waterMarkFragment.currentWaterMark;
        if (wv != null) {
            wv.setWMTheme();
        }
        if (waterMarkView != null) {
            waterMarkView.setWMTheme();
        }
    }

    public final void refreshAlbumImage() {
        if (albumImg != null) {
            // Shows the last album image path stored in preferences. An empty or missing path
            // falls back to a gray placeholder.
            String lastshow = PreferenceStore.instance.getString("key_album_imgpath");
            if (!TextUtils.isEmpty(lastshow)) {
                File file = new File(lastshow);
                com.bumptech.glide.Glide.with(this).load(file).into(albumImg);
            } else {
                albumImg.setImageResource(R.drawable.circle_gray);
            }
            // The logo refresh sits inside the albumImg null check, so it is skipped when albumImg
            // was not found.
            if (officalLogoView != null) {
                officalLogoView.refresh();
            }
        }
    }

    public final void refreshViews() {
        // Reloads the watermark list and locations, then refills the overlay's data when an
        // overlay exists.
        waterMarkFragment.refreshWaterMark();
        locationFragment.loadLocations();
        if(waterMarkView!=null){
            waterMarkView.setWMData();
        }

        // The icon is updated only while the button is visible, using the same choice as
        // onWatermarkAction, so it follows changes to the tag's switch state.
        if (switchProjectBtn != null && switchProjectBtn.getVisibility() == View.VISIBLE) {
            if (!WatermarkSettings.isSwitchProject(watermarkTag)) {
                switchProjectBtn.setBackgroundResource(R.drawable.icon_add_new);
            } else {
                switchProjectBtn.setBackgroundResource(R.drawable.icon_switch);
            }
        }
    }
}

/*
 * Runs the screen that stamps a watermark, a logo and a live-shot badge onto either selected
 * pictures or one selected video. initView reads the saved watermarkTag and attaches the picture,
 * video, selector and watermark-editing fragments to their containers. That tag is the state most
 * methods share: onWatermarkAction replaces it, and the edit panels, refreshWatermark and the
 * confirm path read it. The selector reports back through onViewClick, and switchMode then sets
 * editMode, which decides whether confirm hands captured bitmaps to the picture fragment or builds
 * an ffmpeg command for the video. onResume starts location updates that onPause stops, and
 * onProgress and showPreviewList close the progress overlay after an export.
 */
package com.melvevel.project.ui.pictureedit;


import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.WatermarkPosition;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.info.VideoBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.pictureedit.adapter.EditPictureAdapter;
import com.melvevel.project.ui.pictureedit.adapter.PEPreviewAdapter;
import com.melvevel.project.ui.pictureedit.adapter.PictureEditPreviewAdapter;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.view.WMMaginView;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import edit.WatermarkSettings;

import app.watermark.edit.BuildEditFragment;
import app.watermark.edit.CommonEditFragment;
import app.watermark.edit.ItemSwitchCallback;
import app.watermark.edit.LocationFragment;
import app.watermark.edit.SwitchWmItemFragment;

import app.media.MediaHelper;
import ads.cache.util.AdUtils;

import app.prefs.PreferenceStore;

import app.camera.ui.OnWatermarkActionListener;
import app.camera.ui.WaterMarkGroupFragment;

import app.pictureedit.callbacks.EditorPresenter;
import app.pictureedit.callbacks.VideoEditCallbacks;
import app.pictureedit.callbacks.VideoEditHandlers;
import app.pictureedit.callbacks.VideoEditTask;

import app.editpicture.PictureEditFragment;
import app.picture.select.ViewClickListener;
import app.picture.select.SelectPictureFragment;

import app.filename.BitmapUtils;
import callbacks.CallbackTask;
import commands.CommandTask;
import watermark.WatermarkUtils;
import thread.TaskExecutor;
import ffmpeg.FFmpegHelper;
import files.FileTask;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.location.LocationUtil;
import mediainfo.OverlayInfo;
import mediainfo.TrimInfo;

/**
 * Acts as the click listener for its own buttons, for the selector's view clicks, for watermark
 * actions and for switch-item actions, so each interface method below dispatches on an integer
 * code or a view id.
 */
public class PictureVideoEditActivity extends BaseActivity implements ViewClickListener, OnWatermarkActionListener, ItemSwitchCallback, View.OnClickListener {
    /**
     * Only these two values are tested in the class. An editMode outside them would leave
     * container visibility unchanged and make confirm do nothing.
     */
    private static final int MODE_PICTURE = 0;
    private static final int MODE_VIDEO = 1;

    /**
     * Starts in picture mode and changes only in switchMode.
     */
    public int editMode = MODE_PICTURE;
    public FrameLayout pictureContainer;
    public FrameLayout videoContainer;
    public RelativeLayout progressRel;
    public TextView progressText;
    public TextView albumNumText;
    public RelativeLayout albumRel;
    public CircleImageView album;
    public PictureEditFragment pictureFragment;
    public FrameLayout selectPictureFrame;
    public SelectPictureFragment selectFragment;


    public EditorPresenter videoFragment;

    public RelativeLayout addPictureBtn;
    public FrameLayout waterMarkGroupContainer;
    public FrameLayout buildEditContainer;
    public FrameLayout commonEditContainer;
    public FrameLayout locationContainer;
    public FrameLayout switchProjectContainer;
    public Button switchProjectBtn;
    public RecyclerView itemPreviewRecycler;
    public RelativeLayout frameRootRel;
    public RelativeLayout frame0Rel;
    public FrameLayout frame0;
    public FrameLayout rlgFrame;
    public PictureEditPreview edPreview;
    public WMMaginView marginView;
    public RelativeLayout xianchangpaizhaoRel;
    public ImageView xianchangpaizhaoImg;
    public FrameLayout bannerFrame;
    public AdView bannerAd;

    public WaterMarkGroupFragment watermarkFragment;
    public LocationFragment locationFragment;
    public BuildEditFragment buildEditFragment;
    public CommonEditFragment commonEditFragment;
    public BaseWaterMarkView waterMarkView;
    public BaseOfficalLGView officalLogoView;
    public SwitchWmItemFragment switchProjectFragment;

    public PictureEditPreviewAdapter previewAdapter;
    /**
     * This is only a fallback: initView replaces it with the saved key_watermark_tag_selected
     * value, and onWatermarkAction replaces it again when a mark is chosen.
     */
    public String watermarkTag = "Moment";

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_pictureedit;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application
     * context, start this screen.
     */
    public static void start2(Context context) {
        Intent intent = new Intent(context, PictureVideoEditActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Each fragment is added in its own transaction and committed at once. commit only schedules
     * the work, so fields such as selectFragment.hostActivity that are assigned after commit are
     * already set when the fragment's lifecycle later runs on the main thread.
     */
    @Override
    public final void initView() {
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.BackKeyCallback(this, 7));
        pictureContainer = findViewById(R.id.activity_pictureedit_pictureContainer);
        videoContainer = findViewById(R.id.activity_pictureedit_videoContainer);
        progressRel = findViewById(R.id.activity_pictureedit_progressRel);
        progressText = findViewById(R.id.activity_pictureedit_progressText);
        albumNumText = findViewById(R.id.activity_pictureedit_albumNumText);
        albumRel = findViewById(R.id.activity_pictureedit_albumRel);
        album = findViewById(R.id.activity_pictureedit_album);
        selectPictureFrame = findViewById(R.id.activity_pictureedit_selectPictureFrame);
        addPictureBtn = findViewById(R.id.activity_pictureedit_addPictureBtn);
        addPictureBtn.setOnClickListener(this);
        waterMarkGroupContainer = findViewById(R.id.activity_pictureedit_waterMarkGroupContainer);
        buildEditContainer = findViewById(R.id.activity_pictureedit_buildEditContainer);
        commonEditContainer = findViewById(R.id.activity_pictureedit_commonEditContainer);
        locationContainer = findViewById(R.id.activity_pictureedit_locationContainer);
        switchProjectContainer = findViewById(R.id.activity_pictureedit_switchPeojectContainer);
        switchProjectBtn = findViewById(R.id.activity_pictureedit_switchProjectBtn);
        switchProjectBtn.setOnClickListener(this);
        itemPreviewRecycler = findViewById(R.id.activity_pictureedit_itemPreviewRecycler);
        frameRootRel = findViewById(R.id.activity_pictureedit_frameRootRel);
        frame0Rel = findViewById(R.id.activity_pictureedit_frame0Rel);
        frame0 = findViewById(R.id.activity_pictureedit_frame0);
        frame0.setOnClickListener(this);
        rlgFrame = findViewById(R.id.activity_pictureedit_rlgFrame);
        rlgFrame.setOnClickListener(this);
        edPreview = findViewById(R.id.activity_pictureedit_edPreview);
        xianchangpaizhaoRel = findViewById(R.id.activity_pictureedit_xianchangpaizhaoRel);
        xianchangpaizhaoImg = findViewById(R.id.activity_pictureedit_xianchangpaizhaoImg);
        bannerFrame = findViewById(R.id.activity_pictureedit_bannerFrame);
        marginView = findViewById(R.id.activity_pictureedit_WMMaginView);
        findViewById(R.id.activity_pictureedit_cancelImg).setOnClickListener(this);
        findViewById(R.id.activity_pictureedit_bootomLineBtn).setOnClickListener(this);
        findViewById(R.id.activity_pictureedit_confirmBtn).setOnClickListener(this);
        findViewById(R.id.activity_pictureedit_addBtn).setOnClickListener(this);
        findViewById(R.id.activity_pictureedit_fastEditLinear).setOnClickListener(this);
        findViewById(R.id.activity_pictureedit_watermarkLinear).setOnClickListener(this);
        findViewById(R.id.activity_pictureedit_albumLinear).setOnClickListener(this);
        findViewById(R.id.activity_pictureedit_addLinear).setOnClickListener(this);
        // Read before any fragment is created. The tag keeps its default of Moment when no value
        // has been saved.
        watermarkTag = PreferenceStore.instance.prefs.getString("key_watermark_tag_selected", watermarkTag);
        // 初始化图片编辑Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        pictureFragment = new PictureEditFragment();
        pictureFragment.mode = 0;
        pictureFragment.activity = this;
        transaction.add(R.id.activity_pictureedit_pictureContainer, pictureFragment);
        transaction.commit();
        transaction = getSupportFragmentManager().beginTransaction();
        videoFragment = new EditorPresenter();
        videoFragment.activity = this;
        transaction.add(R.id.activity_pictureedit_videoContainer, videoFragment);
        transaction.commit();
        transaction = getSupportFragmentManager().beginTransaction();
        selectFragment = new SelectPictureFragment();
        selectFragment.showVideo = true;
        transaction.add(R.id.activity_pictureedit_selectPictureFrame, selectFragment);
        transaction.commit();
        selectFragment.hostActivity = this;
        // The counter starts empty and the add button visible, because nothing has been chosen
        // yet.
        albumNumText.setText("");
        addPictureBtn.setVisibility(View.VISIBLE);
        transaction = getSupportFragmentManager().beginTransaction();
        watermarkFragment = new WaterMarkGroupFragment();
        watermarkFragment.activity = this;
        transaction.add(R.id.activity_pictureedit_waterMarkGroupContainer, watermarkFragment);
        transaction.commit();
        transaction = getSupportFragmentManager().beginTransaction();
        locationFragment = new LocationFragment();
        transaction.add(R.id.activity_pictureedit_locationContainer, locationFragment);
        transaction.commit();
        transaction = getSupportFragmentManager().beginTransaction();
        buildEditFragment = new BuildEditFragment();
        transaction.add(R.id.activity_pictureedit_buildEditContainer, buildEditFragment);
        transaction.commit();
        transaction = getSupportFragmentManager().beginTransaction();
        commonEditFragment = new CommonEditFragment();
        transaction.add(R.id.activity_pictureedit_commonEditContainer, commonEditFragment);
        transaction.commit();
        transaction = getSupportFragmentManager().beginTransaction();
        switchProjectFragment = new SwitchWmItemFragment();
        switchProjectFragment.activity = this;
        transaction.add(R.id.activity_pictureedit_switchPeojectContainer, switchProjectFragment);
        transaction.commit();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the preview thumbnails scroll
        // sideways.
        layoutManager.setOrientation(0);
        itemPreviewRecycler.setLayoutManager(layoutManager);
        previewAdapter = new PictureEditPreviewAdapter(this);
        itemPreviewRecycler.setAdapter(previewAdapter);
        // Taps on preview items go to a VideoEditHandlers bound to this activity.
        previewAdapter.clickListener = new VideoEditHandlers(this);
        // Applies the starting editMode: the picture container is shown and the video container
        // hidden.
        updateEditVisibility();
        // FileTask code 11 runs on a plain background thread only when the returned File is an
        // existing directory. A null result, or any exception from the checks, is ignored so the
        // screen still opens.
        File file = j3_2.y(j3_2.K());
        if (file != null) {
            try {
                if (file.exists() && file.isDirectory()) {
                    new Thread(new FileTask(11, file)).start();
                }
            } catch (Exception ignored) {
            }
        }
        // The banner loads only when MediaHelper.isAdFree is false and bannerFrame exists. Any
        // exception is swallowed so a failed ad never stops initView. onDestroy later releases
        // bannerAd.
        if (!MediaHelper.isAdFree()) {
            try {
                if (bannerFrame != null) {
                    bannerAd = AdUtils.loadBannerAd(this, bannerFrame, true);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_pictureedit_cancelImg) {
            // leaving the screen cancels a running video export
            FFmpegHelper.cancelled = true;
            finish();
        } else if (v.getId() == R.id.activity_pictureedit_bootomLineBtn) {
            // Opens the margin panel prefilled with the stored left and bottom margins, each 0
            // when never saved.
            marginView.setVisibility(View.VISIBLE);
            int LeftMargin = PreferenceStore.instance.prefs.getInt("key_wmmaginview_leftmagin_line", 0);
            String LeftMargins = "" + LeftMargin;
            marginView.leftMarginEdit.setText(LeftMargins);
            int BottomMarign = PreferenceStore.instance.prefs.getInt("key_wmmaginview_bottommagin_line", 0);
            String BottomMargins = "" + BottomMarign;
            marginView.bottomMarginEdit.setText(BottomMargins);
        } else if (v.getId() == R.id.activity_pictureedit_confirmBtn) {
            // Picture mode: the overlays are captured from the on-screen views, and the whole
            // batch is handed to pictureFragment.processPictures.
            if (editMode == MODE_PICTURE) {
                ArrayList selectedPictures = pictureFragment.getSelectedPictures();
                // With nothing selected, confirm does nothing and the progress overlay stays
                // hidden.
                if (selectedPictures == null || selectedPictures.size() == 0) {
                    return;
                }
                // east is true only for the Center and Red tags. A null tag gives false rather
                // than throwing.
                boolean east = watermarkTag != null && (watermarkTag.equals("Center") || watermarkTag.equals("Red"));
                Bitmap watermarkBitmap = null;
                // When the tag's stored alpha is below 1, the whole frame0 container is captured
                // as rendered. Otherwise the mark view supplies its own bitmap, and with no mark
                // view watermarkBitmap stays null.
                if (WatermarkSettings.getWaterMarkAlpha(watermarkTag) < 1.0f) {
                    watermarkBitmap = BitmapUtils.captureView(frame0);
                } else {
                    if (waterMarkView != null) {
                        watermarkBitmap = waterMarkView.getWaterMarkBitmap();
                    }
                }
                Bitmap moveBitmap = null;
                // The live-shot badge is included only while its image is visible. Its capture is
                // scaled by b_2.q() divided by the container's on-screen width: a q() of 1080 and
                // a 360 px wide container give a factor of 3.
                if (xianchangpaizhaoImg.getVisibility() == View.VISIBLE) {
                    moveBitmap = BitmapUtils.scaleBitmap(BitmapUtils.captureView(xianchangpaizhaoRel), com.google.firebase.b_2.q() * 1f / xianchangpaizhaoRel.getWidth());
                }
                Bitmap logoBitmap = null;
                // The logo is captured only while rlgFrame is visible. onResume makes it visible
                // only when B() and isOfficialLogoOn() are both true.
                if (rlgFrame.getVisibility() == View.VISIBLE) {
                    logoBitmap = BitmapUtils.captureView(rlgFrame);

                }
                boolean result = pictureFragment.processPictures(watermarkBitmap, moveBitmap, logoBitmap, east, watermarkTag);
                // The progress overlay appears only if processPictures accepted the job. The
                // percentage text stays hidden for pictures either way.
                if (result) {
                    progressRel.setVisibility(View.VISIBLE);
                }
                progressText.setVisibility(View.GONE);
            } else if (editMode == MODE_VIDEO) {
                // Video mode needs a chosen video, which switchMode stores in
                // videoFragment.picture.
                if (videoFragment.picture == null) {
                    return;
                }

                // The overlays are captured the same way as in picture mode, then resized to the
                // output frame below.
                Bitmap watermarkBitmap = null;
                if (WatermarkSettings.getWaterMarkAlpha(watermarkTag) < 1.0f) {
                    watermarkBitmap = BitmapUtils.captureView(frame0);
                } else {
                    if (waterMarkView != null) {
                        watermarkBitmap = waterMarkView.getWaterMarkBitmap();
                    }
                }
                Bitmap moveBitmap = null;
                if (xianchangpaizhaoImg.getVisibility() == View.VISIBLE) {
                    moveBitmap = BitmapUtils.scaleBitmap(BitmapUtils.captureView(xianchangpaizhaoRel), com.google.firebase.b_2.q() * 1f / xianchangpaizhaoRel.getWidth());
                }
                Bitmap logoBitmap = null;
                if (rlgFrame.getVisibility() == View.VISIBLE) {
                    logoBitmap = BitmapUtils.captureView(rlgFrame);
                }
                // Unlike picture mode, the percentage text is shown, because onProgress writes the
                // export progress into it.
                progressText.setVisibility(View.VISIBLE);
                progressRel.setVisibility(View.VISIBLE);
                EditorPresenter presenter = videoFragment;
                String[] labels = new String[2];
                String path = presenter.video.path;
                // targetWidth starts at b_2.q(). It is capped by the video's short side and, for
                // an unrotated landscape video, widened to keep the aspect ratio. With q() of 1080
                // and a 1920x1080 video at degree 0: the short side is 1080, so there is no cap,
                // and then 1920 * 1080 / 1080 = 1920.
                int targetWidth = com.google.firebase.b_2.q();
                int videoWidth = presenter.videoWidth;
                int videoHeight = presenter.videoHeight;
                int shortSide;
                // shortSide is the smaller dimension: 1080 for both 1920x1080 and 1080x1920.
                if (videoWidth > videoHeight) {
                    shortSide = videoHeight;
                } else {
                    shortSide = videoWidth;
                }
                if (shortSide < targetWidth) {
                    targetWidth = shortSide;
                }
                // Degree 360 is handled like 0. A landscape video at 90 or 270 keeps the capped
                // width unchanged.
                if (videoWidth > videoHeight) {
                    int degree = presenter.video.degree;
                    if (degree == 0 || degree == 360) {
                        targetWidth = videoWidth * targetWidth / videoHeight;
                    }
                }
                VideoBean bean = presenter.video;
                // Duration is in milliseconds. Clips under one whole second get no trim; longer
                // ones are cut at their exact length: 12500 ends at 12.5.
                int durationSeconds = (int) (bean.duration * 1.0F / 1000.0F);
                TrimInfo trimInfo;
                if (durationSeconds > 0) {
                    trimInfo = new TrimInfo();
                    trimInfo.endSecond = bean.duration * 1.0F / 1000.0F;
                } else {
                    trimInfo = null;
                }
                // 旋转90/270度时宽高互换
                int frameWidth = bean.height;
                int frameHeight = bean.width;
                // scaledHeight matches targetWidth at the swapped aspect and is used only for
                // degrees other than 90 and 270. When bean also reports 1920x1080 at degree 0 with
                // targetWidth 1920: frameWidth is 1080, frameHeight 1920, scaledHeight 1920 * 1080
                // / 1920 = 1080, and the frame then becomes 1920x1080. At degree 90 the frame
                // keeps the swapped 1080x1920.
                int scaledHeight = targetWidth * frameWidth / frameHeight;
                int degree = bean.degree;
                if (degree != 90 && degree != 270) {
                    frameWidth = targetWidth;
                    frameHeight = scaledHeight;
                }
                // When B() is true, a logo overlay is added even if rlgFrame was hidden, taken
                // from getDefaultLogoBitmap. On a landscape frame it is shrunk by frameHeight /
                // frameWidth.
                if (com.google.firebase.b_2.B()) {
                    if (logoBitmap == null) {
                        logoBitmap = WatermarkSettings.getDefaultLogoBitmap();
                    }
                    if (frameWidth > frameHeight) {
                        float scale = (float) (frameHeight * 1.0 / frameWidth);
                        Matrix matrix = new Matrix();
                        matrix.setScale(scale, scale);
                        logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
                    }
                }
                // Landscape frames shrink the mark by frameHeight / frameWidth. For the 1920x1080
                // frame this factor is 1080 / 1920 = 0.5625, and portrait frames skip this step.
                if (watermarkBitmap != null && frameWidth > frameHeight) {
                    float scale = (float) (frameHeight * 1.0 / frameWidth);
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    watermarkBitmap = Bitmap.createBitmap(watermarkBitmap, 0, 0, watermarkBitmap.getWidth(), watermarkBitmap.getHeight(), matrix, true);
                }
                // This second scale is frameWidth / b_2.q() and applies to both mark and logo.
                // With q() of 1080 and the 1920x1080 frame, ratio is about 1.778, and 0.5625 *
                // 1.778 = 1, so a landscape mark ends at its captured size. A 1080-wide portrait
                // frame gives ratio 1, and no new bitmap is made.
                float ratio = frameWidth * 1.0F / com.google.firebase.b_2.q();
                if (ratio != 1.0) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(ratio, ratio);
                    if (watermarkBitmap != null) {
                        watermarkBitmap = Bitmap.createBitmap(watermarkBitmap, 0, 0, watermarkBitmap.getWidth(), watermarkBitmap.getHeight(), matrix, true);
                    }
                    if (logoBitmap != null) {
                        logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
                    }
                }
                // Each overlay becomes a separate ffmpeg image input, in the order watermark,
                // logo, live-shot badge. Its index in this list is also the input index that the
                // filter refers to.
                ArrayList overlays = new ArrayList<>();
                if (watermarkBitmap != null) {
                    // Each bitmap is passed to j3_2.Y with a name built from the current time in
                    // milliseconds plus a suffix. The String it returns is used as the overlay's
                    // input path.
                    String imagePath = j3_2.Y(System.currentTimeMillis() + "waterMaster", watermarkBitmap);
                    OverlayInfo overlay = new OverlayInfo();
                    // The duration is the clip length in seconds plus one, truncated: 12500 ms
                    // gives 12.5 + 1 = 13.5, so 13, which keeps the mark on through 12.5 s.
                    overlay.duration = (int) (presenter.video.duration * 1.0F / 1000.0F + 1.0F);
                    overlay.path = imagePath;
                    // The tag is read from the presenter's host activity. If the presenter is
                    // detached, confirm stops here and no export starts.
                    PictureVideoEditActivity activity = (PictureVideoEditActivity) presenter.getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Overlay x and y give the top-left corner in frame pixels. Center marks sit
                    // at the bottom, centered. Other marks default to bottom-left, and the
                    // position code from WatermarkPosition.get moves them: 1 is bottom-right, 2 top-left, 3
                    // top-right, and 4 centered both ways, since halving y gives (frameHeight -
                    // h)/2.
                    if (WatermarkSettings.isCenterMark(activity.watermarkTag)) {
                        overlay.x = (frameWidth - watermarkBitmap.getWidth()) / 2;
                        overlay.y = frameHeight - watermarkBitmap.getHeight();
                    } else {
                        overlay.x = 0;
                        overlay.y = frameHeight - watermarkBitmap.getHeight();
                        int position = WatermarkPosition.get(activity.watermarkTag);
                        if (position == 1) {
                            overlay.x = frameWidth - watermarkBitmap.getWidth();
                        } else if (position == 2) {
                            overlay.y = 0;
                        } else if (position == 3) {
                            overlay.x = frameWidth - watermarkBitmap.getWidth();
                            overlay.y = 0;
                        } else if (position == 4) {
                            overlay.x = (frameWidth - watermarkBitmap.getWidth()) / 2;
                            overlay.y /= 2;
                        }
                    }
                    overlays.add(overlay);
                }
                // The logo goes to the bottom-right corner. Unless the official logo is on, the
                // offset from b_2.g(2.0F) is added to both coordinates, moving the logo that many
                // pixels further right and down. With the official logo on it sits flush with the
                // corner.
                if (logoBitmap != null) {
                    String imagePath = j3_2.Y(System.currentTimeMillis() + "logo", logoBitmap);
                    OverlayInfo overlay = new OverlayInfo();
                    int offset;
                    if (!WatermarkSettings.isOfficialLogoOn()) {
                        if (WatermarkUtils.isChinese()) {
                            offset = (int) com.google.firebase.b_2.g(2.0F);
                        } else {
                            offset = (int) com.google.firebase.b_2.g(2.0F);
                        }
                    } else {
                        offset = 0;
                    }
                    overlay.duration = (int) (presenter.video.duration * 1.0F / 1000.0F + 1.0F);
                    overlay.path = imagePath;
                    overlay.x = frameWidth - logoBitmap.getWidth() + offset;
                    overlay.y = frameHeight - logoBitmap.getHeight() + offset;
                    overlays.add(overlay);
                }
                // The live-shot badge is centered both ways: a 300x200 badge on a 1920x1080 frame
                // lands at (810, 440).
                if (moveBitmap != null) {
                    String imagePath = j3_2.Y(System.currentTimeMillis() + "xcpzxcpz", moveBitmap);
                    OverlayInfo overlay = new OverlayInfo();
                    overlay.duration = (int) (presenter.video.duration * 1.0F / 1000.0F + 1.0F);
                    overlay.path = imagePath;
                    overlay.x = (frameWidth - moveBitmap.getWidth()) / 2;
                    overlay.y = (frameHeight - moveBitmap.getHeight()) / 2;
                    overlays.add(overlay);
                }
                // With no overlay at all, the untouched source path goes straight to
                // presenter.onAlbumSelected, and ffmpeg is not run.
                if (overlays.size() == 0) {
                    presenter.onAlbumSelected(presenter.video.path);
                } else {
                    // The instance is created once and checked again under the class lock, so
                    // concurrent callers share one FFmpegHelper.
                    if (FFmpegHelper.instance == null) {
                        synchronized (FFmpegHelper.class) {
                            if (FFmpegHelper.instance == null) {
                                FFmpegHelper.instance = new FFmpegHelper();
                            }
                        }
                    }
                    // saveListener is built from the presenter and passed to both export tasks
                    // below. Its field c is cast back to EditorPresenter.
                    androidx.recyclerview.widget.b_2 saveListener = new androidx.recyclerview.widget.b_2(presenter);
                    String outputPath = j3_2.t();
                    ArrayList command = new ArrayList<>();
                    StringBuilder filter = new StringBuilder();
                    ArrayList outputArgs = new ArrayList<>();
                    // The command is a list of separate arguments. Overlay images are added as
                    // inputs first and the video last, so with two overlays the video is input 2
                    // and the filter starts from label [2].
                    command.add("ffmpeg");
                    int inputCount;
                    if (overlays.size() > 0) {
                        inputCount = overlays.size();
                        for (int index = 0; index < inputCount; index++) {
                            OverlayInfo overlay = (OverlayInfo) overlays.get(index);
                            command.add("-i");
                            command.add(overlay.path);
                        }
                    } else {
                        inputCount = 0;
                    }
                    command.add("-i");
                    command.add(path);
                    String filterOption = overlays.size() > 0 ? "-filter_complex" : "-vf";
                    String lastLabel = ("[" + inputCount + "]");
                    if (targetWidth > 0) {
                        labels[0] = "[res_scale]";
                        // The width is made even, so 1081 becomes 1080, and -2 lets ffmpeg pick an
                        // even height that keeps the aspect ratio.
                        filter.append(lastLabel + "scale=" + (targetWidth % 2 != 0 ? targetWidth - 1 : targetWidth) + ":-2" + labels[0] + ";");
                        lastLabel = labels[0];
                    }
                    // Each overlay chains on the previous output label. Two overlays build
                    // [2]scale=1920:-2[res_scale];[res_scale][0]overlay=x:y:enable='between(t,0,13)'[pic_video0];[pic_video0][1]overlay=...[pic_video1];
                    if (overlays.size() > 0) {
                        int overlayCount = overlays.size();
                        for (int index = 0; index < overlayCount; index++) {
                            OverlayInfo overlay = (OverlayInfo) overlays.get(index);
                            labels[0] = ("[pic_video" + index + "]");
                            StringBuilder step = new StringBuilder(lastLabel).append("[" + index + "]");
                            int duration = overlay.duration;
                            int x = overlay.x;
                            // A duration of 0 drops the enable clause, so the overlay stays for
                            // the whole video. Any other duration shows it from 0 to that many
                            // seconds.
                            filter.append(step.append(duration == 0
                                    ? new StringBuilder("overlay=").append(x).append(":").append(overlay.y).toString()
                                    : new StringBuilder("overlay=").append(x).append(":").append(overlay.y).append(":enable='between(t,0,")
                                    .append(overlay.duration).append(")'").toString()).append(labels[0]).append(";").toString());
                            lastLabel = labels[0];
                        }
                    }
                    // The trailing semicolon and the final label, [pic_video1] in the example, are
                    // removed. The last filter's output is then unnamed, and ffmpeg maps it to the
                    // output file.
                    if (filter.length() > 0) {
                        if (filter.charAt(filter.length() - 1) == ';') {
                            filter.deleteCharAt(filter.length() - 1);
                        }
                        filter.delete(filter.length() - lastLabel.length(), filter.length());
                        // These go into the output options after the filter, so the result's
                        // stored video rotation tag is set to 0 whenever filtering happens.
                        outputArgs.add("-metadata:s:v:0");
                        outputArgs.add("rotate=0");
                    }
                    // The trim options are spliced in: -ss 0 goes just before the video's -i, and
                    // -to goes right after its path. With two overlays insertIndex is 4, and the
                    // list becomes ffmpeg -i wm -i logo -ss 0 -i video -to 12.5. The +5 and +6
                    // positions allow for -ss, 0, -i and the path already in place.
                    if (trimInfo != null) {
                        ArrayList trimArgs = new ArrayList<>();
                        trimArgs.add("-ss");
                        trimArgs.add("0");
                        trimArgs.add("-to");
                        trimArgs.add("" + trimInfo.endSecond);
                        int insertIndex = inputCount * 2;
                        command.add(1 + insertIndex, (String) trimArgs.get(0));
                        command.add(insertIndex + 2, (String) trimArgs.get(1));
                        command.add(insertIndex + 5, (String) trimArgs.get(2));
                        command.add(insertIndex + 6, (String) trimArgs.get(3));
                        if (filter.length() <= 0) {
                            outputArgs.add("-c:v");
                            outputArgs.add("copy");
                            outputArgs.add("-c:a");
                            outputArgs.add("copy");
                        }
                    }
                    // The output path is the last argument, after all output options.
                    outputArgs.add(outputPath);
                    if (filter.length() > 0) {
                        command.add(filterOption);
                        command.add(filter.toString());
                    }
                    if (filter.length() <= 0 && trimInfo == null) {
                        command = null;
                    } else {
                        command.addAll(outputArgs);
                    }
                    // Before the command runs, pendingState is reset, message 0 is sent to the
                    // presenter's handler and b is stamped with the start time. The shared
                    // cancelled flag is cleared so that an earlier cancel from the close button
                    // does not stop this export.
                    if (command != null) {
                        Log.e("ceshi", "onStart = 0");
                        EditorPresenter target = (EditorPresenter) saveListener.c;
                        target.pendingState = 0;
                        target.handler.sendEmptyMessage(0);
                        saveListener.b = System.currentTimeMillis();
                        FFmpegHelper.cancelled = false;
                        // Two tasks run side by side: CallbackTask code 28 on TaskExecutor, and
                        // the ffmpeg CommandTask on its own thread writing to outputPath.
                        TaskExecutor.instance.execute(new CallbackTask(28, saveListener));
                        new Thread(new CommandTask(command, saveListener, outputPath, 9, false)).start();
                    } else {
                        Log.e("ceshi", "onStart = 0");
                        EditorPresenter target = (EditorPresenter) saveListener.c;
                        target.pendingState = 0;
                        target.handler.sendEmptyMessage(0);
                        saveListener.b = System.currentTimeMillis();
                        // 不需要转码时直接复制原视频
                        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(outputPath)) {
                            File sourceFile = new File(path);
                            if (sourceFile.exists()) {
                                File targetFile = new File(outputPath);
                                FileInputStream inputStream = null;
                                FileOutputStream outputStream = null;
                                FileChannel inChannel = null;
                                FileChannel outChannel = null;
                                try {
                                    inputStream = new FileInputStream(sourceFile);
                                    outputStream = new FileOutputStream(targetFile);
                                    inChannel = inputStream.getChannel();
                                    outChannel = outputStream.getChannel();
                                    // transferTo copies the whole source channel starting at
                                    // position 0. An IOException is only printed, and f still
                                    // receives outputPath afterwards.
                                    inChannel.transferTo(0L, inChannel.size(), outChannel);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (inChannel != null) {
                                        try {
                                            inChannel.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (outChannel != null) {
                                        try {
                                            outChannel.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        saveListener.f(outputPath);
                    }
                }
            }
        } else if (v.getId() == R.id.activity_pictureedit_watermarkLinear) {
            // Shows the watermark picker in place of the preview frame row, then selects the tab
            // matching the current tag.
            toggleWatermarkView(true);
            watermarkFragment.selectTabForTag();
        } else if (v.getId() == R.id.activity_pictureedit_albumLinear) {
            Intent intent = new Intent(this, PreviewActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.activity_pictureedit_addLinear || v.getId() == R.id.activity_pictureedit_addPictureBtn || v.getId() == R.id.activity_pictureedit_addBtn) {
            // All three add buttons discard the chosen video and reopen the selector. It receives
            // the current picture list, the picture adapter's deleted items (null when there is no
            // adapter) and the previous video.
            videoFragment.clearVideo();
            selectPictureFrame.setVisibility(View.VISIBLE);
            ArrayList selectedPictures = pictureFragment.getSelectedPictures();
            EditPictureAdapter pictureAdapter = pictureFragment.adapter;
            selectFragment.restoreSelection(selectedPictures, pictureAdapter != null ? (ArrayList) pictureAdapter.getDeleteData() : null, videoFragment.picture);

        } else if (v.getId() == R.id.activity_pictureedit_fastEditLinear) {
            Intent intent = new Intent(this, PictureFastEditActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.activity_pictureedit_frame0) {
            // Tapping the mark on the preview opens the panel chosen by openWatermarkTheme.
            openWatermarkTheme(watermarkTag);
        } else if (v.getId() == R.id.activity_pictureedit_rlgFrame) {
            OfficalLogoActivity.launch(this, true);
        } else if (v.getId() == R.id.activity_pictureedit_switchProjectBtn) {
            openSwitchProject(true);
        }
    }

    /**
     * Shows exactly one of the two editing containers. For any other editMode, both keep their
     * current visibility.
     */
    public final void updateEditVisibility() {
        if (editMode == MODE_PICTURE) {
            pictureContainer.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);
        } else if (editMode == MODE_VIDEO) {
            pictureContainer.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onViewClick(int type) {
        if (type == R.id.fragment_selectpicture_cancelImg || type == R.id.fragment_selectpicture_bottomRel) {
            switchMode(false);
        } else if (type == 10000000) {
            switchMode(true);
        }
    }

    /**
     * endMode true switches to video and false to picture. Both paths first hide the selector and
     * its enlarged picture and video frames. The add button stays visible only when nothing was
     * chosen in the new mode.
     */
    public final void switchMode(boolean endMode) {
        selectFragment.bigPictureFrame.setVisibility(View.GONE);
        selectFragment.videoFrame.setVisibility(View.GONE);
        selectPictureFrame.setVisibility(View.GONE);
        boolean isAdd = true;
        if (endMode) {
            editMode = MODE_VIDEO;
            albumNumText.setText("");
            // Entering video mode empties the picture list, the preview strip and the counter.
            pictureFragment.resetList();
            previewAdapter.setItems(null);
            // Stores the selector's chosen video bean, possibly null, in videoFragment.picture.
            // Confirm returns early while it is null.
            if ((videoFragment.picture = selectFragment.videoFragment.adapter.selectedBean) != null) {
                isAdd = false;
            }
            videoFragment.updateVideoInfo();
            xianchangpaizhaoImg.setImageResource(R.drawable.xiangchangpaishe);
        } else {
            xianchangpaizhaoImg.setImageResource(R.drawable.back_xianchangpaizhao);
            videoFragment.clearVideo();
            editMode = MODE_PICTURE;
            // The selector's choices replace the picture list and the preview strip. Two pictures
            // show the counter as (2/10).
            ArrayList choosed = selectFragment.pictureAdapter.getSelectData();
            if (choosed.size() != 0) {
                isAdd = false;
            }
            pictureFragment.setPictures(0, choosed);
            previewAdapter.setItems(choosed);
            if (choosed.size() == 0) {
                albumNumText.setText("");
                addPictureBtn.setVisibility(View.VISIBLE);
            } else {
                String num = "(" + previewAdapter.items.size() + "/10)";
                albumNumText.setText(num);
            }
            int index = pictureFragment.currentItem;
            pictureFragment.updateTitleLayout();
            // VideoEditTask code 3 runs one second later on the activity handler.
            handler.postDelayed(new VideoEditTask(this, 3), 1000);
        }
        if (isAdd) {
            addPictureBtn.setVisibility(View.VISIBLE);
        } else {
            addPictureBtn.setVisibility(View.GONE);
        }
        updateEditVisibility();
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    /**
     * Code 1000 redraws theme and watermark, then refreshes the title or the video info for the
     * active mode. Code 1001 re-runs whichever editor panel is visible, checking common first,
     * with doSave false. Other codes are ignored.
     */
    @Override
    public final void handleEvent(EventContent content) {
        int code = content.code;
        if (code == 1000) {
            refreshTheme();
            refreshWatermark();
            if (editMode == MODE_PICTURE) {
                if (pictureFragment != null) {
                    pictureFragment.updateTitleLayout();
                }
            } else if (editMode == MODE_VIDEO) {
                if (videoFragment != null) {
                    videoFragment.updateVideoInfo();
                }
            }
        } else if (code == 1001) {
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                openCommonEdit(false);
            } else if (buildEditContainer.getVisibility() == View.VISIBLE) {
                openBuildEdit(false);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Task code 0 runs half a second after each resume.
        handler.postDelayed(new VideoEditTask(this, 0), 500);
        // The listener is attached before startLocation, so the first result reaches this
        // activity. onPause detaches it.
        LocationUtil.INSTANCE.listener = new VideoEditCallbacks(this);
        LocationUtil.INSTANCE.startLocation();
        refreshAlbumThumb();
        updateWatermarkIcon();
        refreshWatermark();
        // The official logo view is rebuilt on every resume, so a change made in
        // OfficalLogoActivity appears on return. Otherwise rlgFrame is INVISIBLE, which keeps its
        // layout space, and confirm skips the captured logo.
        if (com.google.firebase.b_2.B() && WatermarkSettings.isOfficialLogoOn()) {
            officalLogoView = WatermarkSettings.createOfficialLogoView(this, WatermarkSettings.getOfficialLogoType());
            officalLogoView.refresh();
            rlgFrame.setVisibility(View.VISIBLE);
            rlgFrame.removeAllViews();
            rlgFrame.addView(officalLogoView);
            rlgFrame.invalidate();
        } else {
            rlgFrame.setVisibility(View.INVISIBLE);
            officalLogoView = null;
        }
    }

    /**
     * A null imageUrl means the export is still running, and the percentage is capped at 99, so
     * 100 shows as 99%. Any non-null imageUrl shows 100%, hides the overlay and reloads the album
     * thumbnail.
     */
    public final void onProgress(int progress, String imageUrl) {
        if (imageUrl == null) {
            progressText.setText(((progress = progress >= 100 ? 99 : progress) + "%"));
        } else {
            progressText.setText("100%");
            progressRel.setVisibility(View.GONE);
            refreshAlbumThumb();
        }

    }

    /**
     * b true rebuilds the preview strip from the fragment's current list. b false only moves the
     * highlighted position to index. The counter shows (size/10); an empty or null list clears it
     * and shows the add button.
     */
    public final void refreshAlbumCount(int index, boolean b) {
        ArrayList list = pictureFragment.getSelectedPictures();
        if (b) {
            previewAdapter.items.clear();
            previewAdapter.notifyDataSetChanged();
            previewAdapter.setItems(list);
        } else {
            previewAdapter.selectedPosition = index;
            previewAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() != 0) {
            String num = "(" + list.size() + "/10)";
            albumNumText.setText(num);
        } else {
            albumNumText.setText("");
            addPictureBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the saved album image with Glide, or a gray circle when no path is stored. It also
     * refreshes the official logo view when one is shown.
     */
    public final void refreshAlbumThumb() {
        if (album != null) {
            String path = PreferenceStore.instance.getString("key_album_imgpath");
            if (!TextUtils.isEmpty(path)) {
                com.bumptech.glide.Glide.with(this).load(new File(path)).into(album);
            } else {
                album.setImageResource(R.drawable.circle_gray);
            }
            if (officalLogoView != null) {
                officalLogoView.refresh();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The static stopped flag is set and pending message 0 removed before the tracker stops.
        // The listener is cleared so no later location result reaches this paused activity.
        LocationUtil.stopped = true;
        LocationUtil.INSTANCE.handler.removeMessages(0);
        LocationTracker.INSTANCE.stop();
        LocationUtil.INSTANCE.listener = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner created in initView. It is null when no ad was loaded.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    /**
     * Reloads the mark data into the group fragment, the location list and the current mark view.
     * When visible, the switch button shows the add-frame icon for a tag without switch items and
     * the switch icon otherwise.
     */
    public final void refreshWatermark() {
        watermarkFragment.refreshWaterMark();
        locationFragment.loadLocations();
        if (waterMarkView != null) {
            waterMarkView.setWMData();
        }
        if (switchProjectBtn != null && switchProjectBtn.getVisibility() == View.VISIBLE) {
            boolean hasItem = WatermarkSettings.hasSwitchItems(watermarkTag);
            if (!hasItem) {
                switchProjectBtn.setBackgroundResource(R.drawable.icon_add_frame);
            } else {
                switchProjectBtn.setBackgroundResource(R.drawable.icon_switch);
            }
        }
    }

    /**
     * Reapplies the theme to both the group fragment's current mark and the preview mark; either
     * may be null.
     */
    public final void refreshTheme() {
        if (watermarkFragment.currentWaterMark != null) {
            watermarkFragment.currentWaterMark.setWMTheme();
        }
        if (waterMarkView != null) {
            waterMarkView.setWMTheme();
        }
    }

    @Override
    public final void onWatermarkAction(int code, String watermarkTag2) {
        if (code == 0) {
            openWatermarkTheme(watermarkTag2);
        } else if (code == 1) {
            // The field is set first because updateWatermarkIcon, hasSwitchItems and
            // getWaterMarkAlpha below all read it.
            watermarkTag = watermarkTag2;
            updateWatermarkIcon();
            LocationUtil.INSTANCE.updateTag(watermarkTag2);
            boolean unswitch = WatermarkSettings.supportsProjectSwitch(watermarkTag2);
            if (unswitch) {
                switchProjectBtn.setVisibility(View.VISIBLE);
                boolean hasItem = WatermarkSettings.hasSwitchItems(this.watermarkTag);
                if (!hasItem) {
                    switchProjectBtn.setBackgroundResource(R.drawable.icon_add_frame);
                } else {
                    switchProjectBtn.setBackgroundResource(R.drawable.icon_switch);
                }
            } else {
                switchProjectBtn.setVisibility(View.GONE);
            }
            // An empty tag leaves no mark view, so frame0 turns INVISIBLE.
            if (TextUtils.isEmpty(watermarkTag2)) {
                waterMarkView = null;
            } else {
                waterMarkView = WatermarkSettings.createWaterMarkView(this, watermarkTag2);
                waterMarkView.setClickListener(new VideoEditHandlers(this));
                // The view's alpha is overwritten with the tag's stored alpha only when the two
                // differ.
                if (waterMarkView.getAlpha() != WatermarkSettings.getWaterMarkAlpha(watermarkTag)) {
                    waterMarkView.setAlpha(WatermarkSettings.getWaterMarkAlpha(watermarkTag));
                }
            }
            if (waterMarkView == null) {
                frame0.setVisibility(View.INVISIBLE);
            } else {
                frame0.setVisibility(View.VISIBLE);
                // Old mark views are removed so that frame0 holds only the new one.
                frame0.removeAllViews();
                frame0.addView(waterMarkView);
                waterMarkView.setWMData();
            }
            // Task code 1 runs one second later.
            handler.postDelayed(new VideoEditTask(this, 1), 1000);

        } else if (code == 2) {
            toggleWatermarkView(false);
        } else if (code == 3) {
            openSwitchProject(true);
        }
    }

    @Override
    public final void onActionSelected(int type) {
        if (type == 0) {
            openSwitchProject(false);
        } else if (type == 1) {
            if (WatermarkSettings.isCommonMark(watermarkTag)) {
                openCommonEdit(true);
            } else {
                openBuildEdit(true);
            }
        }
    }

    /**
     * getEditType picks the panel: 0 the common editor, 1 the build editor, 2 the location list.
     * Any other value opens WaterMarkThemeActivity with the activity's current tag.
     */
    public final void openWatermarkTheme(String watermarkTag) {
        int marks = WatermarkSettings.getEditType(watermarkTag);
        if (marks == 0) {
            openCommonEdit(false);
        } else if (marks == 1) {
            openBuildEdit(false);
        } else if (marks == 2) {
            openLocation();
        } else {
            WaterMarkThemeActivity.start(this, this.watermarkTag);
        }
    }

    public final void openLocation() {
        locationContainer.setVisibility(View.VISIBLE);
        // With refreshing cleared, loadLocations shows the list again.
        locationFragment.refreshing = false;
        locationFragment.loadLocations();
        locationFragment.refreshLockState();
    }

    /**
     * Otherwise the common editor opens for the current tag and the switch list is hidden. doSave
     * is passed on as needBabyCreate, and the panel reports back through VideoEditHandlers.
     */
    public final void openCommonEdit(boolean doSave) {
        // Without doSave, a common mark with project switching on shows the switch list instead of
        // the editor. currentBaby is static and is cleared so no earlier item carries over.
        if (!doSave && WatermarkSettings.isCommonMark(watermarkTag) && WatermarkSettings.isProjectSwitchOn()) {
            switchProjectContainer.setVisibility(View.VISIBLE);
            switchProjectFragment.refreshItems(watermarkTag);
        } else {
            commonEditContainer.setVisibility(View.VISIBLE);
            switchProjectContainer.setVisibility(View.GONE);
            VideoEditHandlers callback = new VideoEditHandlers(this);
            commonEditFragment.watermarkTag = watermarkTag;
            commonEditFragment.needBabyCreate = doSave;
            commonEditFragment.editFinishCallback = callback;
            CommonEditFragment.currentBaby = null;
            commonEditFragment.refreshViews();
        }
    }

    /**
     * Shows the build editor and sets it up for the current tag. doSave and a VideoEditCallbacks
     * bound to this activity are passed through to setupTheme.
     */
    public final void openBuildEdit(boolean doSave) {
        buildEditContainer.setVisibility(View.VISIBLE);
        buildEditFragment.setupTheme(watermarkTag, doSave, new VideoEditCallbacks(this));
    }

    /**
     * doSave true shows the switch list when the tag has switch items; without items it goes
     * straight to the matching editor in save mode. doSave false hides the list, refreshes the
     * marks and runs task code 2 after 300 ms.
     */
    public final void openSwitchProject(boolean doSave) {

        if (doSave) {
            if (!WatermarkSettings.hasSwitchItems(watermarkTag)) {
                if (!WatermarkSettings.isCommonMark(watermarkTag)) {
                    openBuildEdit(true);

                } else {
                    openCommonEdit(true);

                }
            } else {
                switchProjectContainer.setVisibility(View.VISIBLE);
                switchProjectFragment.refreshItems(watermarkTag);
            }
        } else {
            switchProjectContainer.setVisibility(View.GONE);
            refreshWatermark();
            handler.postDelayed(new VideoEditTask(this, 2), 300);
        }
    }

    /**
     * The live-shot image shows only for tags that have that mark, scaled evenly in both axes by
     * getLiveShotMarkScale. Confirm includes the badge only while this image is visible.
     */
    public final void updateWatermarkIcon() {
        boolean has = WatermarkSettings.hasLiveShotMark(watermarkTag);
        if (has) {
            xianchangpaizhaoImg.setVisibility(View.VISIBLE);
            float scale = WatermarkSettings.getLiveShotMarkScale();
            xianchangpaizhaoImg.setScaleX(scale);
            xianchangpaizhaoImg.setScaleY(scale);
        } else {
            xianchangpaizhaoImg.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the watermark picker and hides the preview frame row; false does the reverse.
     */
    public final void toggleWatermarkView(boolean isChooseWaterMask) {
        if (isChooseWaterMask) {
            waterMarkGroupContainer.setVisibility(View.VISIBLE);
            frame0Rel.setVisibility(View.GONE);
        } else {
            waterMarkGroupContainer.setVisibility(View.GONE);
            frame0Rel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the preview in pager mode over the given paths and resets the picture list. It then
     * rebuilds the strip and counter from pictureFragment's list, hides the progress overlay and
     * plays the scale animation on the album icon.
     */
    public final void showPreviewList(ArrayList paths) {
        PictureEditPreview preview = edPreview;
        preview.imagePath = null;
        preview.ptImgScrollView.setVisibility(View.GONE);
        preview.viewPage.setVisibility(View.VISIBLE);
        preview.setVisibility(View.VISIBLE);
        PEPreviewAdapter adapter = preview.previewAdapter;
        ArrayList items = adapter.paths;
        items.clear();
        items.addAll(paths);
        adapter.notifyDataSetChanged();
        // previewIndex and the pager are set to 0 together, and false skips the smooth scroll to
        // that page.
        preview.viewPage.setCurrentItem(preview.previewIndex = 0, false);
        pictureFragment.resetList();
        refreshAlbumCount(0, true);
        progressRel.setVisibility(View.GONE);
        pictureFragment.updateTitleLayout();
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.scale_anim);
        albumRel.startAnimation(scaleAnimation);

        refreshAlbumThumb();

    }
}

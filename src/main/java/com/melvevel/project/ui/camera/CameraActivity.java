/*
 * Runs the main camera screen: it wires up the top bar, the camera and watermark fragments,
 * consent, billing, permissions, the version check and ads once in initViews, then routes user
 * actions between those parts. Clicks, volume keys and fragment callbacks (onSelect,
 * onWatermarkAction, onItemChanged, handleEvent) set a few shared values: the selected
 * watermarkTag, the CameraFragment's delay and flash settings, and the ratio and wide modes on the
 * CameraXController singleton. Each of them then calls refreshTopBar, which reads those values
 * back to draw the icons. The panel helpers only toggle container visibility and feed the current
 * tag to one fragment. Location tracking and orientation follow the lifecycle: they start in
 * onResume, stop in onPause, and are fully released in onDestroy once the activity is finishing.
 */
package com.melvevel.project.ui.camera;

import app.dispatch.CallbackDispatcher;
import app.media.MediaHelper;
import app.prefs.BooleanConsumer;
import app.prefs.PreferenceStore;
import app.camera.control.CameraXController;
import app.camera2.CameraFragment;
import app.camera2.CameraRunnable;
import app.camera.ui.OnWatermarkActionListener;
import app.camera.ui.WaterMarkGroupFragment;
import app.filename.FileNameUtil;
import app.watermark2.AppUtils;
import app.watermark.edit.BuildEditFragment;
import app.watermark.edit.CommonEditFragment;
import app.watermark.edit.LocationFragment;
import app.watermark.edit.OnItemSelectListener;
import app.watermark.edit.SwitchWaterMarkItemFragment;
import edit.WatermarkSettings;
import billing.BillingManager;
import billing.ErrorReporter;
import thread.TaskExecutor;
import cameraset.CameraEventListener;
import permission.rx.RequestEachTransformer;
import permission.rx.RxPermissionsHost;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.BackKeyCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.otaliastudios.cameraview.CameraView;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.camera.view.CameraSetTwoView;
import com.melvevel.project.ui.set.FeedBackActivity;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.view.CameraFrameLayout;
import com.melvevel.project.ui.view.CustomFileNameView;
import com.melvevel.project.ui.view.PermissionTipView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;


import app.camera.AppOpenAdCallback;
import app.camera.CameraDelayedTask;
import app.camera.CameraOrientationListener;
import app.camera.VersionUpdateCallback;

/**
 * Hosts six fragments and acts as the listener for several of them, so every panel change passes
 * through this class.
 */
public class CameraActivity extends BaseActivity implements OnWatermarkActionListener, OnItemSelectListener, CameraEventListener, View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public FrameLayout bannerFrame;
    //顶部布局
    public RelativeLayout versionUpdateRel;
    public CircleImageView setRedCircle;
    //水印布局
    public FrameLayout watermarkGroupContainer, commonEditContainer, buildEditContainer, locationContainer, switchWatermarkItem;
    public ImageView delayTakeImg, ratioImg;
    public RelativeLayout flashRel;
    public ImageView flashImg;
    public TextView cameraSwitchText, delayTakeText, flashText, ratioText, lightText;
    public RelativeLayout lightRel;
    public View topSetView, setRel;
    public CameraSetTwoView cameraSetTwoView;
    public RelativeLayout widthModeRel;
    public TextView widthModeText;
    public CustomFileNameView customFileNameView;
    public CameraFragment cameraFragment;
    public WaterMarkGroupFragment watermarkFragment;
    public LocationFragment locationFragment;
    public CommonEditFragment commonEditFragment;
    public BuildEditFragment buildEditFragment;
    public SwitchWaterMarkItemFragment switchWatermarkFragment;
    public VersionUpdateBean versionUpdateBean;
    /**
     * Parallel arrays indexed by CameraFragment.delayIndex: entry i of replayIconRes is the
     * top-bar icon and entry i of delayTextRes is the toast text for the same delay step, so both
     * need four entries in the same order.
     */
    public int[] replayIconRes, delayTextRes;
    public CameraOrientationListener orientationListener;
    public boolean adRequested;
    public AdView bannerAdView;
    /**
     * Starts as "Moment" but refreshTopBar replaces it with the stored
     * "key_watermark_tag_selected" value, falling back to the same default, each time the bar is
     * redrawn.
     */
    public String watermarkTag = "Moment";

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_camera;
    }

    @Override
    public final void initView() {
        // Views are looked up first because the consent, billing and fragment steps below all run
        // after this and the click listeners need the views.
        bannerFrame = findViewById(R.id.activity_camera_bannerFrame);
        // 注册返回键回调
        BackKeyCallback backPressedCallback = new BackKeyCallback(this, 5);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        versionUpdateRel = findViewById(R.id.activity_camera_versionUpdateRel);
        setRedCircle = findViewById(R.id.include_camera_top_setRedCircle);
        FrameLayout surfaceContainer = findViewById(R.id.activity_camera_surfaceContainer);
        watermarkGroupContainer = findViewById(R.id.activity_camera_watermarkGroupContainer);
        commonEditContainer = findViewById(R.id.activity_camera_commonEditContainer);
        buildEditContainer = findViewById(R.id.activity_camera_buildEditContainer);
        locationContainer = findViewById(R.id.activity_camera_locationContainer);
        switchWatermarkItem = findViewById(R.id.activity_camera_switchWMItem);
        delayTakeImg = findViewById(R.id.include_camera_top_delayTakeImg);
        ratioImg = findViewById(R.id.include_camera_top_ratioImg);
        flashRel = findViewById(R.id.include_camera_top_flashRel);
        flashRel.setOnClickListener(this);
        flashImg = findViewById(R.id.include_camera_top_flashImg);
        cameraSwitchText = findViewById(R.id.include_camera_top_cameraSwitchText);
        delayTakeText = findViewById(R.id.include_camera_top_delayTakeText);
        flashText = findViewById(R.id.item_camera_top_flashText);
        ratioText = findViewById(R.id.item_camera_top_ratioText);
        lightText = findViewById(R.id.item_camera_top_lightText);
        lightRel = findViewById(R.id.item_camera_top_lightRel);
        topSetView = findViewById(R.id.activity_camera_topSet);
        setRel = findViewById(R.id.include_camera_top_setRel);
        setRel.setOnClickListener(this);
        cameraSetTwoView = findViewById(R.id.item_camera_cameraSetTwoView);
        PermissionTipView permissionTipView = findViewById(R.id.activity_camera_permissionTipView);
        widthModeRel = findViewById(R.id.include_camera_top_widthModeRel);
        widthModeRel.setOnClickListener(this);
        widthModeText = findViewById(R.id.include_camera_top_widthModeText);
        customFileNameView = findViewById(R.id.activity_camera_customFileNameView);
        findViewById(R.id.include_camera_top_delayTakeRel).setOnClickListener(this);
        findViewById(R.id.include_camera_top_ratioRel).setOnClickListener(this);
        findViewById(R.id.include_camera_top_CameraSwitchRel).setOnClickListener(this);
        findViewById(R.id.activity_camera_versionUpdateBtn).setOnClickListener(this);
        findViewById(R.id.activity_camera_versionFeedBackBtn).setOnClickListener(this);
        findViewById(R.id.item_camera_top_lightRel).setOnClickListener(this);

        // 请求 UMP 同意信息
        PreferenceStore preferenceStore = PreferenceStore.instance;
        // The consent request is skipped whenever this preference string holds any text; only a
        // missing or empty value triggers a new request.
        String canRequestAdMob = preferenceStore.getString("key_canrequestads_UMPUtil");
        Log.e("UMPSDK", "InitUMPSDK: canrequestads = " + canRequestAdMob);
        if (TextUtils.isEmpty(canRequestAdMob)) {
            ConsentRequestParameters consentParams = new ConsentRequestParameters.Builder().build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
            CallbackDispatcher consentUpdatedCallback = new CallbackDispatcher(14, this, consentInformation);
            ErrorReporter consentErrorCallback = new ErrorReporter(0);
            consentInformation.requestConsentInfoUpdate(this, consentParams, consentUpdatedCallback, consentErrorCallback);
            Log.e("UMPSDK", "InitUMPSDK: " + consentInformation.canRequestAds());
            // canRequestAds() is read right after the request is made, so it reflects state at
            // that moment; when it is true, the stored error count is reset to 0.
            if (consentInformation.canRequestAds()) {
                preferenceStore.putInt(0, "key_canrequestads_errorsum_umputil");
            }
        }
        // 初始化结算客户端
        BillingManager billingManager = BillingManager.getInstance();
        // The billing client is built and connected only when the shared BillingManager is not
        // ready, so repeated activity creations reuse one connection.
        if (!billingManager.isReady()) {
            BaseApplication context = BaseApplication.instance;
            com.android.billingclient.api.BillingClient.Builder billingClientBuilder = com.android.billingclient.api.BillingClient.newBuilder(context);
            billingClientBuilder.enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
            // The manager receives the purchase updates.
            billingClientBuilder.setListener(billingManager);
            if (context == null) {
                ErrorReporter.report("Please provide a valid Context.");
                return;
            }
            com.android.billingclient.api.BillingClient billingClient = billingClientBuilder.build();
            // The manager keeps the client; onDestroy later reads it from here and calls endConnection() on
            // it, and onResume calls queryPurchases.
            billingManager.billingClient = billingClient;
            billingManager.startConnection();
        }
        // 初始化拍摄定位服务
        LocationUtil.INSTANCE.getClass();
        // 初始化倒计时拍摄的Icon图标实例
        replayIconRes = new int[]{R.drawable.icon_camerareplay_0, R.drawable.icon_camerareplay_3, R.drawable.icon_camerareplay_5, R.drawable.icon_camerareplay_10};
        // 倒计时提示实例
        delayTextRes = new int[]{R.string.take_picture_delay0, R.string.take_picture_delay3, R.string.take_picture_delay5, R.string.take_picture_delay10};
        // 将相机的 Fragment 替换进入
        FragmentTransaction cameraFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is created, given this activity as listener where it reports back, and
        // bound to its own container id; the container's visibility, not the fragment, decides
        // which panel is shown later.
        cameraFragment = new CameraFragment();
        cameraFragmentTransaction.replace(R.id.activity_camera_surfaceContainer, cameraFragment);
        cameraFragmentTransaction.commit();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        watermarkFragment = new WaterMarkGroupFragment();
        // WaterMarkGroupFragment calls back into onWatermarkAction, which is how tag picks and panel
        // closes reach this activity.
        watermarkFragment.activity = this;
        fragmentTransaction.replace(R.id.activity_camera_watermarkGroupContainer, watermarkFragment);
        fragmentTransaction.commit();

        FragmentTransaction locationFragmentTransaction = getSupportFragmentManager().beginTransaction();
        locationFragment = new LocationFragment();
        locationFragmentTransaction.replace(R.id.activity_camera_locationContainer, locationFragment);
        locationFragmentTransaction.commit();

        FragmentTransaction commonEditFragmentTransaction = getSupportFragmentManager().beginTransaction();
        commonEditFragment = new CommonEditFragment();
        commonEditFragmentTransaction.replace(R.id.activity_camera_commonEditContainer, commonEditFragment);
        commonEditFragmentTransaction.commit();

        FragmentTransaction buildEditFragmentTransaction = getSupportFragmentManager().beginTransaction();
        buildEditFragment = new BuildEditFragment();
        buildEditFragmentTransaction.replace(R.id.activity_camera_buildEditContainer, buildEditFragment);
        buildEditFragmentTransaction.commit();

        FragmentTransaction switchWatermarkFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switchWatermarkFragment = new SwitchWaterMarkItemFragment();
        switchWatermarkFragment.activity = this;
        switchWatermarkFragmentTransaction.replace(R.id.activity_camera_switchWMItem, switchWatermarkFragment);
        switchWatermarkFragmentTransaction.commit();

        // 方向监听
        orientationListener = new CameraOrientationListener(this, this);
        cameraSetTwoView.setViewClickListener(this);
        // The labels are hidden with INVISIBLE, not GONE, so the top-bar icons keep the same
        // positions either way.
        boolean showTopText = AppUtils.isChineseLocale();
        if (showTopText) {
            cameraSwitchText.setVisibility(View.VISIBLE);
            delayTakeText.setVisibility(View.VISIBLE);
            flashText.setVisibility(View.VISIBLE);
            ratioText.setVisibility(View.VISIBLE);
            lightText.setVisibility(View.VISIBLE);
        } else {
            cameraSwitchText.setVisibility(View.INVISIBLE);
            delayTakeText.setVisibility(View.INVISIBLE);
            flashText.setVisibility(View.INVISIBLE);
            ratioText.setVisibility(View.INVISIBLE);
            lightText.setVisibility(View.INVISIBLE);
        }

        // Task variant 2 runs one second after setup, on the activity's handler.
        handler.postDelayed(new CameraDelayedTask(this, 2), 1000L);
        // Only when this check passes are camera, coarse location and fine location requested
        // together through RxPermissions.
        if (com.google.firebase.b_2.G(this)) {
            RxPermissionsHost rxPermissions = new RxPermissionsHost(this);
            String[] permissions = {"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"};
            Observable.just(RxPermissionsHost.lock).compose(new RequestEachTransformer(rxPermissions, permissions))
                    .subscribe(new BooleanConsumer(null, 2));
        }

        // 版本升级
        MediaHelper.requestGet("https://updates.example/version/version.txt", null,
                VersionUpdateBean.class, new VersionUpdateCallback(this));
        // 加载全屏广告
        adRequested = false;
        // The version-file request above completes through VersionUpdateCallback. Task variant 3
        // then runs on the shared TaskExecutor off the UI thread, and the ad logic below chooses
        // between a full-screen ad and the banner.
        TaskExecutor.instance.execute(new CameraDelayedTask(this, 3));
        // Any exception in the ad path is swallowed, so a failure here only skips the remaining ad
        // steps and does not stop the screen.
        try {
            Log.e("AppOpenAdManager",
                    "initAds: \u542f\u52a8\u5e7f\u544a\u8bf7\u6c42 CameraActivity: VipUtil.isVip() == "
                    + org.chromium.support_lib_boundary.util.b_2.s() + ", " + MediaHelper.isAdFree()
                    + Thread.currentThread().getName());
            // Ads are considered only when both s() and isAdFree() are false; otherwise it falls
            // straight to showBannerAd, which checks isAdFree again itself.
            if (!org.chromium.support_lib_boundary.util.b_2.s() && !MediaHelper.isAdFree()) {
                // A missing value reads as 0, so the elapsed time is huge and the interval check
                // below passes the first time.
                long lastLoadTime = preferenceStore.prefs.getLong("key_action_loadinterstitialad", 0L);
                Log.e("AppOpenAdManager",
                        "initAds: \u5f00\u5c4f\u65f6\u95f4\u95f4\u9694 = " + lastLoadTime + ", "
                        + (System.currentTimeMillis() - lastLoadTime) + ", 60000");
                BaseApplication application = BaseApplication.instance;
                // A full-screen ad needs more than 60000 ms since the stored time; for example, a
                // value stored 30000 ms ago gives 30000, which is not above 60000, so the banner
                // path is taken.
                if (application != null && application.settings != null
                        && System.currentTimeMillis() - lastLoadTime > 60000L) {
                    // Returning here means the banner is not requested by initViews in this
                    // branch; AppOpenAdCallback handles the outcome.
                    BaseApplication.instance.settings.showAd(this, new AppOpenAdCallback(this));
                    return;
                }
                showBannerAd();
                // When the interval has not passed, the banner is requested and task variant 0...
                // no, task variant 1 is posted to the UI thread.
                runOnUiThread(new CameraDelayedTask(this, 1));
                return;
            }
            // Reached for ad-free users too; showBannerAd does nothing for them.
            showBannerAd();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    /**
     * Refreshes the watermark list, the camera fragment state and the location list; used both
     * when a location is cleared and after a theme change.
     */
    public final void clearAllPanels() {
        watermarkFragment.refreshWaterMark();
        cameraFragment.refreshWaterMarks();
        locationFragment.loadLocations();
    }

    /**
     * A null locationText means no location was chosen: nothing is applied and the panels are only
     * refreshed. An empty string is still applied to the watermark views.
     */
    public final void applyLocation(String locationText, boolean isEditShow) {
        // The location panel always closes first, whatever is then applied.
        locationContainer.setVisibility(View.GONE);
        if (locationText != null) {
            // The not-editable toast only appears when the call did not come from an edit screen
            // and the tag has edit type -1; the text is still applied afterwards.
            if (!isEditShow && WatermarkSettings.getEditType(watermarkTag) == -1) {
                MediaHelper.showToast(getString(R.string.not_editable));
            }
            // 应用定位内容
            CameraFragment fragment = cameraFragment;
            BaseWaterMarkView waterMarkView = fragment.waterMarkView;
            if (waterMarkView != null) {
                waterMarkView.setWMLocation(locationText);
            }
            BaseWaterMarkView secondWaterMarkView = fragment.secondWaterMarkView;
            if (secondWaterMarkView != null) {
                secondWaterMarkView.setWMLocation(locationText);
            }
            View frameLayout = fragment.cameraFrame;
            if (frameLayout != null) {
                frameLayout.post(new CameraRunnable(fragment, 5));
            }
            // Only panels that are currently visible are updated; hidden ones read fresh data when
            // they are opened again.
            if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                BaseWaterMarkView groupWaterMarkView = watermarkFragment.currentWaterMark;
                if (groupWaterMarkView != null) {
                    groupWaterMarkView.setWMLocation(locationText);
                }
            }
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                CommonEditFragment editFragment = commonEditFragment;
                // Unlike the watermark views, the common editor ignores an empty string and keeps
                // its previous location.
                if (!TextUtils.isEmpty(locationText)) {
                    editFragment.addressText = locationText;
                    editFragment.addressContent.setText(locationText);
                }
            }
            if (buildEditContainer.getVisibility() == View.VISIBLE) {
                buildEditFragment.updateAddress(locationText);
            }
        } else {
            clearAllPanels();
        }
    }

    // 刷新各处水印的主题
    public final void applyWatermarkTheme() {
        // Applies the theme to the group list view and both camera watermark views. If the camera
        // frame layout is missing, it stops before posting CameraRunnable variant 6.
        BaseWaterMarkView groupWaterMarkView = watermarkFragment.currentWaterMark;
        if (groupWaterMarkView != null) {
            groupWaterMarkView.setWMTheme();
        }
        CameraFragment fragment = cameraFragment;
        BaseWaterMarkView waterMarkView = fragment.waterMarkView;
        if (waterMarkView != null) {
            waterMarkView.setWMTheme();
        }
        BaseWaterMarkView secondWaterMarkView = fragment.secondWaterMarkView;
        if (secondWaterMarkView != null) {
            secondWaterMarkView.setWMTheme();
        }
        View frameLayout = fragment.cameraFrame;
        if (frameLayout == null) {
            return;
        }
        frameLayout.post(new CameraRunnable(fragment, 6));
    }

    /**
     * Opening the build editor always hides the switch list so the two panels never show at once;
     * VersionUpdateCallback receives the editor's result.
     */
    public final void showBuildEdit(boolean isPreview) {
        buildEditContainer.setVisibility(View.VISIBLE);
        switchWatermarkItem.setVisibility(View.GONE);
        buildEditFragment.setupTheme(watermarkTag, isPreview, new VersionUpdateCallback(this));
    }

    public final void showCommonEdit(boolean isPreview) {
        // A non-preview open of a common-type tag that has switch items shows the switch list
        // instead of the editor; preview opens always go to the editor.
        if (!isPreview && WatermarkSettings.isCommonType(watermarkTag) && WatermarkSettings.hasSwitchItems(watermarkTag)) {
            switchWatermarkItem.setVisibility(View.VISIBLE);
            switchWatermarkFragment.loadItems(watermarkTag);
        } else {
            commonEditContainer.setVisibility(View.VISIBLE);
            switchWatermarkItem.setVisibility(View.GONE);
            CommonEditFragment editFragment = commonEditFragment;
            AppOpenAdCallback editCallback = new AppOpenAdCallback(this);
            editFragment.watermarkTag = watermarkTag;
            editFragment.needBabyCreate = isPreview;
            editFragment.editFinishCallback = editCallback;
            // The shared static currentBaby is cleared before refresh so the editor does not reuse
            // data left from an earlier tag.
            CommonEditFragment.currentBaby = null;
            editFragment.refreshViews();
        }
    }

    /**
     * Clears refreshing before loading, so the list is shown; refreshLockState is called
     * after the list is refreshed.
     */
    public final void showLocationPanel() {
        locationContainer.setVisibility(View.VISIBLE);
        LocationFragment fragment = locationFragment;
        fragment.refreshing = false;
        fragment.loadLocations();
        fragment.refreshLockState();
    }

    /**
     * Showing the list for a tag that is not switchable falls through to the matching editor in
     * preview mode. Hiding it refreshes the camera, watermark and location fragments.
     */
    public final void setSwitchItemVisible(boolean isVisible) {
        if (isVisible) {
            if (WatermarkSettings.hasSwitchItems(watermarkTag)) {
                switchWatermarkItem.setVisibility(View.VISIBLE);
                switchWatermarkFragment.loadItems(watermarkTag);
            } else {
                if (WatermarkSettings.isCommonType(watermarkTag)) {
                    showCommonEdit(true);
                } else {
                    showBuildEdit(true);
                }
            }
        } else {
            switchWatermarkItem.setVisibility(View.GONE);
            cameraFragment.refreshWaterMarks();
            watermarkFragment.refreshWaterMark();
            locationFragment.loadLocations();
        }
    }

    @Override
    public final void onSelect(int itemId) {
        // Item 0 closes the switch list; item 1 opens the editor for the current tag in preview
        // mode; other ids are ignored.
        switch (itemId) {
            case 0:
                setSwitchItemVisible(false);
                break;
            case 1:
                if (WatermarkSettings.isCommonType(watermarkTag)) {
                    showCommonEdit(true);
                } else {
                    showBuildEdit(true);
                }
                break;
        }
    }

    @Override
    public final void onWatermarkAction(int itemId, String tag) {
        // Item 0 opens the editor for the clicked tag, 1 switches the active watermark, 2 closes
        // the watermark group, and 3 shows the switch list; other ids do nothing.
        switch (itemId) {
            case 0:
                onWatermarkTagClicked(tag);
                break;
            case 1: {
                // 选择水印 / 切换水印
                this.watermarkTag = tag;
                // The new tag is pushed to LocationUtil and the camera fragment before any views
                // are rebuilt, so the rebuilt views see the same tag.
                LocationUtil.INSTANCE.updateTag(tag);
                CameraFragment fragment = cameraFragment;
                String selectedTag = this.watermarkTag;
                fragment.watermarkType = selectedTag;
                CameraFrameLayout frameLayout = fragment.cameraFrame;
                if (frameLayout != null) {
                    // lastPositionX and lastPositionY are static and shared by every CameraFrameLayout, so they
                    // are cleared together with this frame's offsets and translation to put a
                    // switched watermark back at its origin.
                    CameraFrameLayout.lastPositionX = 0.0F;
                    CameraFrameLayout.lastPositionY = 0.0F;
                    frameLayout.positionX = 0.0F;
                    frameLayout.positionY = 0.0F;
                    frameLayout.setTranslationX(0.0F);
                    frameLayout.setTranslationY(0.0F);
                }
                fragment.cameraFrame.post(new CameraRunnable(fragment, 5));
                View switchFrameView = fragment.newCreateButton;
                // The frame button shows only for tags that have one; its icon is the switch icon
                // when the tag is switchable, otherwise the add-frame icon.
                if (WatermarkSettings.hasFrameButton(selectedTag)) {
                    switchFrameView.setVisibility(View.VISIBLE);
                    if (!WatermarkSettings.hasSwitchItems(fragment.watermarkType)) {
                        fragment.newCreateButton.setBackgroundResource(R.drawable.icon_add_frame);
                    } else {
                        fragment.newCreateButton.setBackgroundResource(R.drawable.icon_switch);
                    }
                } else {
                    switchFrameView.setVisibility(View.GONE);
                }
                // An empty tag leaves no watermark views at all; otherwise a fresh pair is
                // created, each with the fragment as click listener.
                if (TextUtils.isEmpty(selectedTag)) {
                    fragment.waterMarkView = null;
                    fragment.secondWaterMarkView = null;
                } else {
                    (fragment.waterMarkView = WatermarkSettings.createWaterMarkView(fragment.getActivity(), selectedTag)).setClickListener(fragment);
                    (fragment.secondWaterMarkView = WatermarkSettings.createWaterMarkView(fragment.getActivity(), selectedTag)).setClickListener(fragment);
                }
                // The frame alpha is only set when it differs from the tag's stored alpha.
                float alpha = fragment.cameraFrame.getAlpha();
                float tagAlpha = WatermarkSettings.getTransparency(selectedTag);
                if (alpha != tagAlpha) {
                    fragment.cameraFrame.setAlpha(tagAlpha);
                }
                // Logo marks exist only when the logo watermark setting is on; otherwise both
                // are set to null so applyRotation draws none.
                if (AppUtils.isShowLogoWatermark()) {
                    (fragment.officialLogoView = WatermarkSettings.createLogoView(fragment.requireContext(), WatermarkSettings.getSelectedTag())).refresh();
                    (fragment.secondOfficialLogoView = WatermarkSettings.createLogoView(fragment.requireContext(), WatermarkSettings.getSelectedTag())).refresh();
                } else {
                    fragment.officialLogoView = null;
                    fragment.secondOfficialLogoView = null;
                }
                fragment.applyRotation();
                // Task variant 5 runs one second after the switch, once the new views have been
                // through applyRotation.
                handler.postDelayed(new CameraDelayedTask(this, 5), 1000L);
                break;
            }
            case 2:
                cameraFragment.setWaterMarkHidden(false);
                watermarkGroupContainer.setVisibility(View.GONE);
                break;
            case 3:
                setSwitchItemVisible(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The settings screen receives versionUpdateBean as an extra, which may still be null if
        // no version response has been stored.
        if (v.getId() == R.id.include_camera_top_setRel) {
            VersionUpdateBean bean = this.versionUpdateBean;
            Intent intent = new Intent(this, SetActivity.class);
            intent.putExtra("versionUpdateBean", bean);
            startActivity(intent);
            return;
        }
        // Uses the CameraView when one exists and the CameraX controller only when a preview view
        // exists; if neither exists, nothing switches, but the top bar is still redrawn.
        if (v.getId() == R.id.include_camera_top_CameraSwitchRel) {
            CameraFragment fragment = this.cameraFragment;
            try {
                CameraView cameraView = fragment.cameraView;
                if (cameraView != null) {
                    cameraView.toggleFacing();
                } else if (fragment.previewView != null) {
                    CameraXController.SHARED.switchCamera();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            refreshTopBar();
        } else if (v.getId() == R.id.include_camera_top_widthModeRel) {
            // wideMode toggles between 0 and 1, is saved under "KEY_CAMERA_WIDEMODE", and takes
            // effect through rebind().
            CameraXController cameraXController = CameraXController.SHARED;
            if (cameraXController.wideMode == 0) {
                cameraXController.wideMode = 1;
            } else {
                cameraXController.wideMode = 0;
            }
            PreferenceStore.instance.putInt(cameraXController.wideMode, "KEY_CAMERA_WIDEMODE");
            cameraXController.bindCamera();
            refreshTopBar();
        } else if (v.getId() == R.id.include_camera_top_delayTakeRel) {
            // The delay, flash and light buttons open the shared settings panel as types 0, 1 and
            // 2; choices in it come back through onCameraSetSelected.
            cameraSetTwoView.setType(0);
        } else if (v.getId() == R.id.include_camera_top_flashRel) {
            cameraSetTwoView.setType(1);
        } else if (v.getId() == R.id.item_camera_top_lightRel) {
            cameraSetTwoView.setType(2);
        } else if (v.getId() == R.id.include_camera_top_ratioRel) {
            // ratioMode toggles between 0 and 1 and is saved under "key_camera_ratio";
            // refreshTopBar then shows 3x4 for 0 and 9x16 for 1.
            CameraFragment fragment = this.cameraFragment;
            try {
                CameraXController cameraXController = CameraXController.SHARED;
                if (cameraXController.ratioMode == 0) {
                    cameraXController.ratioMode = 1;
                } else {
                    cameraXController.ratioMode = 0;
                }
                PreferenceStore.instance.putInt(cameraXController.ratioMode, "key_camera_ratio");
                // Camera mode 1 is fully released and reinitialized to pick up the new ratio,
                // while other modes only rebind the controller.
                if (fragment.captureMode == 1) {
                    fragment.releaseCameraView();
                    fragment.bindCamera(false);
                } else {
                    cameraXController.bindCamera();
                }
                fragment.adjustPreviewSize();
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshTopBar();
        } else if (v.getId() == R.id.activity_camera_versionUpdateBtn) {
            // Without a stored version response, openGooglePlay receives a null package name.
            String packageName = null;
            VersionUpdateBean bean = this.versionUpdateBean;
            if (bean != null) {
                packageName = bean.packageName;
            }
            FileNameUtil.openGooglePlay(this, packageName);
        } else if (v.getId() == R.id.activity_camera_versionFeedBackBtn) {
            Intent intent = new Intent(this, FeedBackActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The banner view is released with destroy() and then set to null, so a second pass skips it.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        // endConnection() is called on the billing client held by the singleton manager each time this
        // activity is destroyed.
        com.android.billingclient.api.BillingClient billingClient = BillingManager.getInstance().billingClient;
        if (billingClient != null) {
            billingClient.endConnection();
        }
        // Location work is fully stopped only when the activity is really finishing; onPause
        // already stopped tracking for ordinary pauses.
        if (isFinishing()) {
            LocationUtil locationUtil = LocationUtil.INSTANCE;
            Handler locationHandler = locationUtil.handler;
            LocationUtil.stopped = true;
            locationHandler.removeMessages(0);
            locationHandler.removeCallbacksAndMessages(null);
            locationUtil.listener = null;
            LocationTracker.INSTANCE.stop();
        }
        // The static location is cleared on every destroy.
        BaseWaterMarkView.location = null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Either volume key takes a picture and returns true, which consumes the event.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            cameraFragment.requestPermissionsAndStart();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Task variant 6 runs only when onResume marked FileNameUtil.ready, so it mirrors the call
        // made there on newer systems.
        if (FileNameUtil.ready) {
            TaskExecutor.instance.execute(new CameraDelayedTask(this, 6));
        }
        // Sets the static stopped flag, removes pending message 0 and stops the tracker; onResume
        // restarts location through startLocation.
        LocationUtil locationUtil = LocationUtil.INSTANCE;
        LocationUtil.stopped = true;
        locationUtil.handler.removeMessages(0);
        LocationTracker.INSTANCE.stop();
        if (orientationListener.canDetectOrientation()) {
            orientationListener.disable();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new VersionUpdateCallback is set as the location listener on every resume; onDestroy
        // clears it when finishing.
        LocationUtil.INSTANCE.listener = new VersionUpdateCallback(this);
        // 是否使用横屏拍摄
        String value = PreferenceStore.instance.getString("key_horizontal_screen");
        // Only the exact value "value_true" turns landscape shooting on, which sets the rotation
        // to 270 degrees; any other value, or none, gives 0.
        cameraFragment.selected = value != null && value.equals("value_true");
        if (cameraFragment.selected) {
            cameraFragment.rotation = 270;
        } else {
            cameraFragment.rotation = 0;
        }
        try {
            // ready is reset first so it stays false if the ringer is not in normal mode or the
            // lookup throws.
            FileNameUtil.ready = false;
            AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (manager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                FileNameUtil.ready = true;
                // On newer systems task variant 6 is run in the background; on others the system
                // stream is muted directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (FileNameUtil.ready) {
                        TaskExecutor.instance.execute(new CameraDelayedTask(this, 6));
                    }
                } else {
                    ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_SYSTEM, true);
                }
            }
        } catch (Exception ignore) {
        }

        // Location restarts before the top bar is redrawn and orientation tracking is turned back
        // on.
        LocationUtil.INSTANCE.startLocation();
        refreshTopBar();
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }

        // Refreshes the build editor's list only while that editor is visible and has
        // a recycler view.
        if (buildEditContainer != null && buildEditContainer.getVisibility() == View.VISIBLE && buildEditFragment.buildingRecyclerView != null) {
            RecyclerView recyclerView = buildEditFragment.buildingRecyclerView;
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        // Purchases are queried again on each resume, and the banner container is hidden for
        // ad-free users and shown otherwise.
        BillingManager.getInstance().queryPurchases();
        if (MediaHelper.isAdFree()) {
            bannerFrame.setVisibility(View.GONE);
        } else {
            bannerFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void handleEvent(EventContent event) {
        int code = event.code;
        // Code 1000 reapplies the theme and refreshes the panels, 1001 reopens whichever editor is
        // visible in non-preview mode, and 1003 redraws the top bar; other codes are ignored.
        if (code == 1000) {
            applyWatermarkTheme();
            clearAllPanels();
        } else if (code == 1001) {
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                showCommonEdit(false);
            } else if (buildEditContainer.getVisibility() == View.VISIBLE) {
                showBuildEdit(false);
            }
        } else if (code == 1003) {
            refreshTopBar();
        }
    }

    /**
     * Type 0 sets the delay index and type 1 sets the flash mode; other types do nothing.
     */
    @Override
    public final void onItemChanged(int type, int value) {
        if (type == 0) {
            CameraFragment fragment = cameraFragment;
            fragment.timerMode = value;
            // Values past the end of the arrays go back to 0; for example, value 4 with four
            // entries becomes index 0 and shows the delay0 text.
            if (value >= replayIconRes.length) {
                fragment.timerMode = 0;
            }
            MediaHelper.showToast(BaseApplication.getString2(delayTextRes[fragment.timerMode]));
            refreshTopBar();
            return;
        }
        // The flash mode is stored on the fragment before applyFlash, which reads it from there;
        // refreshTopBar then draws the matching icon.
        if (type == 1) {
            CameraFragment fragment = cameraFragment;
            fragment.flashMode = value;
            fragment.applyFlashMode();
            refreshTopBar();
        }
    }

    public final void onWatermarkTagClicked(String tag) {
        // Edit type 0 opens the common editor, 1 the build editor and 2 the location panel; any
        // other type, including -1, opens the theme screen.
        int viewIndex = WatermarkSettings.getEditType(tag);
        switch (viewIndex) {
            case 0:
                showCommonEdit(false);
                break;
            case 1:
                showBuildEdit(false);
                break;
            case 2:
                showLocationPanel();
                break;
            // The theme screen is opened with the activity's current watermarkTag, not the tag
            // that was clicked.
            default:
                WaterMarkThemeActivity.start(this, this.watermarkTag);
                break;
        }
    }

    public final void refreshTopBar() {
        // The tag is re-read from preferences on every redraw, so a tag saved elsewhere replaces
        // the field here and in the camera fragment.
        watermarkTag = PreferenceStore.instance.prefs.getString("key_watermark_tag_selected", "Moment");
        cameraFragment.watermarkType = watermarkTag;
        // Task variant 4 runs half a second after each redraw.
        handler.postDelayed(new CameraDelayedTask(this, 4), 500L);

        // Nothing is drawn unless all four views exist.
        if (ratioImg != null && delayTakeImg != null && flashRel != null && flashImg != null) {
            CameraXController cameraXController = CameraXController.SHARED;
            if (cameraXController.ratioMode == 0) {
                ratioImg.setImageResource(R.drawable.icon_cameraratio_3x4);
            } else {
                ratioImg.setImageResource(R.drawable.icon_cameraratio_9x16);
            }

            // The index comes from onCameraSetSelected, which keeps values at or above the array
            // length from being stored.
            delayTakeImg.setImageResource(replayIconRes[cameraFragment.timerMode]);
            // Lens facing 0 shows the flash and wide buttons; any other value hides both.
            if (cameraXController.cameraId == 0) {
                flashRel.setVisibility(View.VISIBLE);
                int flashMode = cameraFragment.flashMode;
                // Only modes 0, 1 and 2 change the icon; any other value leaves the last icon in
                // place.
                switch (flashMode) {
                    case 0:
                        this.flashImg.setImageResource(R.drawable.icon_cameraflash_off);
                        break;
                    case 1:
                        this.flashImg.setImageResource(R.drawable.icon_cameraflash_on);
                        break;
                    case 2:
                        this.flashImg.setImageResource(R.drawable.icon_cameraflash_touch);
                        break;
                }
                // The wide button appears when the camera's minimum zoom is below 1.0, for
                // example 0.6.
                if (cameraXController.minZoom < 1.0f) {
                    widthModeRel.setVisibility(View.VISIBLE);
                    // The label names the mode a tap switches to: "1X" while wide angle is active,
                    // the wide-angle string otherwise.
                    if (cameraXController.isWideMode()) {
                        widthModeText.setText("1X");
                    } else {
                        widthModeText.setText(loadString(R.string.Wide_angle));
                    }
                } else {
                    widthModeRel.setVisibility(View.GONE);
                }
            } else {
                flashRel.setVisibility(View.GONE);
                widthModeRel.setVisibility(View.GONE);
            }
            // Each redraw closes the settings panel, so a choice in it also dismisses it.
            cameraSetTwoView.setVisibility(View.GONE);
            int cameraMode = cameraFragment.captureMode;
            // Outside camera mode 0 the light button and the wide button are hidden, overriding
            // the lens-facing check above.
            if (cameraMode == 0) {
                lightRel.setVisibility(View.VISIBLE);
            } else {
                lightRel.setVisibility(View.GONE);
                widthModeRel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts task variant 0 to the UI thread only for users who are not ad-free and whose
     * "key_show_advert_banner" value is 0, which is also the value when the key is missing.
     */
    public final void showBannerAd() {
        if (!MediaHelper.isAdFree()) {
            int index = PreferenceStore.instance.prefs.getInt("key_show_advert_banner", 0);
            if (index == 0) {
                try {
                    runOnUiThread(new CameraDelayedTask(this, 0));
                } catch (Exception ignore) {
                }
            }
        }
    }
}

/*
 * Runs the main camera screen: it wires up the top bar, the camera and watermark fragments,
 * consent, billing, permissions, the version check and ads once in initViews, then routes user
 * actions between those parts. Clicks, volume keys and fragment callbacks (onSelect,
 * onWatermarkSelected, onCameraSetSelected, onEventReceived) set a few shared values: the selected
 * watermarkTag, the CameraFragment's delay and flash settings, and the ratio and wide modes on the
 * CameraXController singleton. Each of them then calls refreshTopBar, which reads those values
 * back to draw the icons. The panel helpers only toggle container visibility and feed the current
 * tag to one fragment. Location tracking and orientation follow the lifecycle: they start in
 * onResume, stop in onPause, and are fully released in onDestroy once the activity is finishing.
 */
package com.melvevel.project.ui.camera;

import app.dispatch.CallbackDispatcher;
import app.picture.AppHelper;
import app.media.MediaHelper;
import app.prefs.BooleanConsumer;
import app.prefs.PreferenceStore;
import app.camera.control.CameraXController;
import app.camera2.CameraFragment;
import app.camera2.CameraFragmentListener;
import app.camera2.CameraRunnable;
import app.camera2.WatermarkFragment;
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
import billing.PurchasesListener;
import thread.TaskExecutor;
import consent.ConsentParams;
import cameraset.CameraEventListener;
import permission.PermissionTransformer;
import permission.RxPermissions;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.b0_2;
import androidx.recyclerview.widget.f0_2;

import com.android.billingclient.api.e0_2;
import com.google.android.gms.internal.consent_sdk.j7_2;
import com.google.android.gms.internal.consent_sdk.m7_2;
import com.google.android.gms.internal.consent_sdk.y2_2;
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

import java.util.Queue;
import java.util.concurrent.Executor;

import app.camera.AppOpenAdCallback;
import app.camera.CameraDelayedTask;
import app.camera.CameraOrientationListener;
import app.camera.VersionUpdateCallback;

/**
 * Hosts six fragments and acts as the listener for several of them, so every panel change passes
 * through this class.
 */
public class CameraActivity extends BaseActivity implements CameraFragmentListener, OnItemSelectListener, CameraEventListener, View.OnClickListener {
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
    public WatermarkFragment watermarkFragment;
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
    public final int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public final void initViews() {
        // Views are looked up first because the consent, billing and fragment steps below all run
        // after this and the click listeners need the views.
        bannerFrame = findViewById(R.id.activity_camera_bannerFrame);
        // 注册返回键回调
        b0_2 backPressedCallback = new b0_2(this, 5);
        m().a(this, backPressedCallback);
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
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        // The consent request is skipped whenever this preference string holds any text; only a
        // missing or empty value triggers a new request.
        String canRequestAdMob = preferenceStore.getString("key_canrequestads_UMPUtil");
        Log.e("UMPSDK", "InitUMPSDK: canrequestads = " + canRequestAdMob);
        if (TextUtils.isEmpty(canRequestAdMob)) {
            ConsentParams consentParams = new ConsentParams(21);
            y2_2 consentInformation = (y2_2) ((j7_2) com.google.android.gms.internal.consent_sdk.c_2.t(this).h).l();
            CallbackDispatcher consentUpdatedCallback = new CallbackDispatcher(14, this, consentInformation);
            ErrorReporter consentErrorCallback = new ErrorReporter(0);
            synchronized (consentInformation.c) {
                consentInformation.e = true;
            }
            ((Queue) consentInformation.d.f.get()).add(System.currentTimeMillis());
            com.google.android.gms.internal.consent_sdk.c_2 consentClient = consentInformation.b;
            m7_2 request =
                    new m7_2(consentClient, this, consentParams, consentUpdatedCallback, consentErrorCallback, 0);
            ((Executor) consentClient.c).execute(request);
            Log.e("UMPSDK", "InitUMPSDK: " + consentInformation.a());
            // a() is read right after the request is handed to the executor, so it reflects state
            // at that moment; when it is true, the stored error count is reset to 0.
            if (consentInformation.a()) {
                preferenceStore.putInt(0, "key_canrequestads_errorsum_umputil");
            }
        }
        // 初始化结算客户端
        BillingManager billingManager = BillingManager.getInstance();
        // The billing client is built and connected only when the shared BillingManager is not
        // ready, so repeated activity creations reuse one connection.
        if (!billingManager.isReady()) {
            BaseApplication context = BaseApplication.instance;
            com.android.billingclient.api.c_2 billingClientBuilder = new com.android.billingclient.api.c_2(context);
            billingClientBuilder.a = new AppHelper(5);
            billingClientBuilder.b = new PurchasesListener(billingManager);
            if (context == null) {
                ErrorReporter.report("Please provide a valid Context.");
                return;
            }
            if ((PurchasesListener) billingClientBuilder.b == null) {
                ErrorReporter.report("Please provide a valid listener for purchases updates.");
                return;
            }
            if ((AppHelper) billingClientBuilder.a == null) {
                ErrorReporter.report("Pending purchases for one-time products must be supported.");
                return;
            }
            PurchasesListener purchasesListener = (PurchasesListener) billingClientBuilder.b;
            AppHelper pendingPurchases = (AppHelper) billingClientBuilder.a;
            com.android.billingclient.api.e billingClient;
            if (purchasesListener != null) {
                billingClient = billingClientBuilder.a() ? new e0_2(pendingPurchases, context, purchasesListener, billingClientBuilder) :
                        new com.android.billingclient.api.e(pendingPurchases, context, purchasesListener, billingClientBuilder);
            } else {
                billingClient = billingClientBuilder.a() ? new e0_2(pendingPurchases, context, billingClientBuilder) :
                        new com.android.billingclient.api.e(pendingPurchases, context, billingClientBuilder);
            }
            // The manager keeps the client; onDestroy later reads it from here and calls b() on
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
        a_2 cameraFragmentTransaction = new a_2(p());
        // Each fragment is created, given this activity as listener where it reports back, and
        // bound to its own container id; the container's visibility, not the fragment, decides
        // which panel is shown later.
        cameraFragment = new CameraFragment();
        cameraFragmentTransaction.g(R.id.activity_camera_surfaceContainer, cameraFragment);
        cameraFragmentTransaction.d(false);

        a_2 fragmentTransaction = new a_2(p());
        watermarkFragment = new WatermarkFragment();
        // WatermarkFragment calls back into onWatermarkSelected, which is how tag picks and panel
        // closes reach this activity.
        watermarkFragment.listener = this;
        fragmentTransaction.g(R.id.activity_camera_watermarkGroupContainer, watermarkFragment);
        fragmentTransaction.d(false);

        a_2 locationFragmentTransaction = new a_2(p());
        locationFragment = new LocationFragment();
        locationFragmentTransaction.g(R.id.activity_camera_locationContainer, locationFragment);
        locationFragmentTransaction.d(false);

        a_2 commonEditFragmentTransaction = new a_2(p());
        commonEditFragment = new CommonEditFragment();
        commonEditFragmentTransaction.g(R.id.activity_camera_commonEditContainer, commonEditFragment);
        commonEditFragmentTransaction.d(false);

        a_2 buildEditFragmentTransaction = new a_2(p());
        buildEditFragment = new BuildEditFragment();
        buildEditFragmentTransaction.g(R.id.activity_camera_buildEditContainer, buildEditFragment);
        buildEditFragmentTransaction.d(false);

        a_2 switchWatermarkFragmentTransaction = new a_2(p());
        switchWatermarkFragment = new SwitchWaterMarkItemFragment();
        switchWatermarkFragment.listener = this;
        switchWatermarkFragmentTransaction.g(R.id.activity_camera_switchWMItem, switchWatermarkFragment);
        switchWatermarkFragmentTransaction.d(false);

        // 方向监听
        orientationListener = new CameraOrientationListener(this, this);
        cameraSetTwoView.setViewClickListener(this);
        // The labels are hidden with INVISIBLE, not GONE, so the top-bar icons keep the same
        // positions either way.
        boolean showTopText = AppUtils.showTopText();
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
        if (androidx.fragment.app.f0_2.n(this)) {
            RxPermissions rxPermissions = new RxPermissions(this);
            String[] permissions = {"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"};
            Observable.just(RxPermissions.TRIGGER).compose(new PermissionTransformer(rxPermissions, permissions))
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
        TaskExecutor.INSTANCE.execute(new CameraDelayedTask(this, 3));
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
                long lastLoadTime = preferenceStore.preferences.getLong("key_action_loadinterstitialad", 0L);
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
    public final boolean isAdSupported() {
        return true;
    }

    /**
     * Refreshes the watermark list, the camera fragment state and the location list; used both
     * when a location is cleared and after a theme change.
     */
    public final void clearAllPanels() {
        watermarkFragment.refresh();
        cameraFragment.refreshState();
        locationFragment.refreshList();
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
            View frameLayout = fragment.cameraFrameLayout;
            if (frameLayout != null) {
                frameLayout.post(new CameraRunnable(fragment, 5));
            }
            // Only panels that are currently visible are updated; hidden ones read fresh data when
            // they are opened again.
            if (watermarkGroupContainer.getVisibility() == View.VISIBLE) {
                BaseWaterMarkView groupWaterMarkView = watermarkFragment.waterMarkView;
                if (groupWaterMarkView != null) {
                    groupWaterMarkView.setWMLocation(locationText);
                }
            }
            if (commonEditContainer.getVisibility() == View.VISIBLE) {
                CommonEditFragment editFragment = commonEditFragment;
                // Unlike the watermark views, the common editor ignores an empty string and keeps
                // its previous location.
                if (!TextUtils.isEmpty(locationText)) {
                    editFragment.location = locationText;
                    editFragment.locationText.setText(locationText);
                }
            }
            if (buildEditContainer.getVisibility() == View.VISIBLE) {
                buildEditFragment.applyLocation(locationText);
            }
        } else {
            clearAllPanels();
        }
    }

    // 刷新各处水印的主题
    public final void applyWatermarkTheme() {
        // Applies the theme to the group list view and both camera watermark views. If the camera
        // frame layout is missing, it stops before posting CameraRunnable variant 6.
        BaseWaterMarkView groupWaterMarkView = watermarkFragment.waterMarkView;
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
        View frameLayout = fragment.cameraFrameLayout;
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
        buildEditFragment.openBuildEditor(watermarkTag, isPreview, new VersionUpdateCallback(this));
    }

    public final void showCommonEdit(boolean isPreview) {
        // A non-preview open of a common-type tag that has switch items shows the switch list
        // instead of the editor; preview opens always go to the editor.
        if (!isPreview && WatermarkSettings.isCommonType(watermarkTag) && WatermarkSettings.hasSwitchItems()) {
            switchWatermarkItem.setVisibility(View.VISIBLE);
            switchWatermarkFragment.showItems(watermarkTag);
        } else {
            commonEditContainer.setVisibility(View.VISIBLE);
            switchWatermarkItem.setVisibility(View.GONE);
            CommonEditFragment editFragment = commonEditFragment;
            AppOpenAdCallback editCallback = new AppOpenAdCallback(this);
            editFragment.waterMarkTag = watermarkTag;
            editFragment.isPreview = isPreview;
            editFragment.callback = editCallback;
            // The shared static pendingData is cleared before refresh so the editor does not reuse
            // data left from an earlier tag.
            CommonEditFragment.pendingData = null;
            editFragment.refresh();
        }
    }

    /**
     * Clears edit mode before refreshing, so the list opens for picking; requestLocation is called
     * after the list is refreshed.
     */
    public final void showLocationPanel() {
        locationContainer.setVisibility(View.VISIBLE);
        LocationFragment fragment = locationFragment;
        fragment.editMode = false;
        fragment.refreshList();
        fragment.requestLocation();
    }

    /**
     * Showing the list for a tag that is not switchable falls through to the matching editor in
     * preview mode. Hiding it refreshes the camera, watermark and location fragments.
     */
    public final void setSwitchItemVisible(boolean isVisible) {
        if (isVisible) {
            if (WatermarkSettings.isSwitchable(watermarkTag)) {
                switchWatermarkItem.setVisibility(View.VISIBLE);
                switchWatermarkFragment.showItems(watermarkTag);
            } else {
                if (WatermarkSettings.isCommonType(watermarkTag)) {
                    showCommonEdit(true);
                } else {
                    showBuildEdit(true);
                }
            }
        } else {
            switchWatermarkItem.setVisibility(View.GONE);
            cameraFragment.refreshState();
            watermarkFragment.refresh();
            locationFragment.refreshList();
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
    public final void onWatermarkSelected(int itemId, String tag) {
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
                fragment.waterMarkTag = selectedTag;
                CameraFrameLayout frameLayout = fragment.cameraFrameLayout;
                if (frameLayout != null) {
                    // lastX and lastY are static and shared by every CameraFrameLayout, so they
                    // are cleared together with this frame's offsets and translation to put a
                    // switched watermark back at its origin.
                    CameraFrameLayout.lastX = 0.0F;
                    CameraFrameLayout.lastY = 0.0F;
                    frameLayout.offsetX = 0.0F;
                    frameLayout.offsetY = 0.0F;
                    frameLayout.setTranslationX(0.0F);
                    frameLayout.setTranslationY(0.0F);
                }
                fragment.updateFrameLayout();
                View switchFrameView = fragment.switchFrameView;
                // The frame button shows only for tags that have one; its icon is the switch icon
                // when the tag is switchable, otherwise the add-frame icon.
                if (WatermarkSettings.hasFrameButton(selectedTag)) {
                    switchFrameView.setVisibility(View.VISIBLE);
                    if (!WatermarkSettings.isSwitchable(fragment.waterMarkTag)) {
                        fragment.switchFrameView.setBackgroundResource(R.drawable.icon_add_frame);
                    } else {
                        fragment.switchFrameView.setBackgroundResource(R.drawable.icon_switch);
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
                    (fragment.waterMarkView = WatermarkSettings.createWaterMarkView(fragment.l(), selectedTag)).setClickListener(fragment);
                    (fragment.secondWaterMarkView = WatermarkSettings.createWaterMarkView(fragment.l(), selectedTag)).setClickListener(fragment);
                }
                // The frame alpha is only set when it differs from the tag's stored alpha.
                float alpha = fragment.cameraFrameLayout.getAlpha();
                float tagAlpha = WatermarkSettings.getAlpha(selectedTag);
                if (alpha != tagAlpha) {
                    fragment.cameraFrameLayout.setAlpha(tagAlpha);
                }
                // Extra marks exist only when the build supports them and the setting is on;
                // otherwise both are set to null so updateWaterMark draws none.
                if (AppUtils.supportsExtraMark() && WatermarkSettings.isExtraMarkEnabled()) {
                    (fragment.extraMarkView = WatermarkSettings.createExtraMarkView(fragment.n(), WatermarkSettings.getExtraMarkTag())).init();
                    (fragment.secondExtraMarkView = WatermarkSettings.createExtraMarkView(fragment.n(), WatermarkSettings.getExtraMarkTag())).init();
                } else {
                    fragment.extraMarkView = null;
                    fragment.secondExtraMarkView = null;
                }
                fragment.updateWaterMark();
                // Task variant 5 runs one second after the switch, once the new views have been
                // through updateWaterMark.
                handler.postDelayed(new CameraDelayedTask(this, 5), 1000L);
                break;
            }
            case 2:
                cameraFragment.showWaterMarkGroup(false);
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
            PreferenceStore.INSTANCE.putInt(cameraXController.wideMode, "KEY_CAMERA_WIDEMODE");
            cameraXController.rebind();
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
                PreferenceStore.INSTANCE.putInt(cameraXController.ratioMode, "key_camera_ratio");
                // Camera mode 1 is fully released and reinitialized to pick up the new ratio,
                // while other modes only rebind the controller.
                if (fragment.cameraMode == 1) {
                    fragment.releaseCamera();
                    fragment.initCamera();
                } else {
                    cameraXController.rebind();
                }
                fragment.updateRatio();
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
        // The banner view is released with c() and then set to null, so a second pass skips it.
        if (bannerAdView != null) {
            bannerAdView.c();
            bannerAdView = null;
        }
        // b() is called on the billing client held by the singleton manager each time this
        // activity is destroyed.
        com.android.billingclient.api.e billingClient = (com.android.billingclient.api.e) BillingManager.getInstance().billingClient;
        if (billingClient != null) {
            billingClient.b();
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
        // The static currentView is cleared on every destroy.
        BaseWaterMarkView.currentView = null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Either volume key takes a picture and returns true, which consumes the event.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            cameraFragment.takePicture();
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
            TaskExecutor.INSTANCE.execute(new CameraDelayedTask(this, 6));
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
        String value = PreferenceStore.INSTANCE.getString("key_horizontal_screen");
        // Only the exact value "value_true" turns landscape shooting on, which sets the rotation
        // to 270 degrees; any other value, or none, gives 0.
        cameraFragment.horizontalScreen = value != null && value.equals("value_true");
        if (cameraFragment.horizontalScreen) {
            cameraFragment.screenRotation = 270;
        } else {
            cameraFragment.screenRotation = 0;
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
                if (AppUtils.isNewSystem()) {
                    if (FileNameUtil.ready) {
                        TaskExecutor.INSTANCE.execute(new CameraDelayedTask(this, 6));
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

        // Calls d() on the build editor's recycler view only while that editor is visible and has
        // a recycler view.
        if (buildEditContainer != null && buildEditContainer.getVisibility() == View.VISIBLE && buildEditFragment.recyclerView != null) {
            f0_2 recyclerView = buildEditFragment.recyclerView;
            recyclerView.d();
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
    public final void onEventReceived(EventContent event) {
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
    public final void onCameraSetSelected(int type, int value) {
        if (type == 0) {
            CameraFragment fragment = cameraFragment;
            fragment.delayIndex = value;
            // Values past the end of the arrays go back to 0; for example, value 4 with four
            // entries becomes index 0 and shows the delay0 text.
            if (value >= replayIconRes.length) {
                fragment.delayIndex = 0;
            }
            MediaHelper.showToast(BaseApplication.getStringById(delayTextRes[fragment.delayIndex]));
            refreshTopBar();
            return;
        }
        // The flash mode is stored on the fragment before applyFlash, which reads it from there;
        // refreshTopBar then draws the matching icon.
        if (type == 1) {
            CameraFragment fragment = cameraFragment;
            fragment.flashMode = value;
            fragment.applyFlash();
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
        watermarkTag = PreferenceStore.INSTANCE.preferences.getString("key_watermark_tag_selected", "Moment");
        cameraFragment.waterMarkTag = watermarkTag;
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
            delayTakeImg.setImageResource(replayIconRes[cameraFragment.delayIndex]);
            // Lens facing 0 shows the flash and wide buttons; any other value hides both.
            if (cameraXController.lensFacing == 0) {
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
                // The wide button appears when the controller reports wide support or a minimum
                // zoom below 1.0, for example 0.6.
                if (cameraXController.wideSupported || cameraXController.minZoom < 1.0f) {
                    widthModeRel.setVisibility(View.VISIBLE);
                    // The label names the mode a tap switches to: "1X" while wide angle is active,
                    // the wide-angle string otherwise.
                    if (cameraXController.isWideAngle()) {
                        widthModeText.setText("1X");
                    } else {
                        widthModeText.setText(getResString(R.string.Wide_angle));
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
            int cameraMode = cameraFragment.cameraMode;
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
            int index = PreferenceStore.INSTANCE.preferences.getInt("key_show_advert_banner", 0);
            if (index == 0) {
                try {
                    runOnUiThread(new CameraDelayedTask(this, 0));
                } catch (Exception ignore) {
                }
            }
        }
    }
}

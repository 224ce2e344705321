/*
 * Presents the camera app's settings screen. Each switch click flips a boolean field, writes
 * "value_true" or "value_false" to PreferenceStore (or calls an AppUtils setter), and then calls
 * refreshSwitches. refreshSwitches reads every setting back from storage and redraws the icons, so
 * what the screen shows always follows what is stored, not what the field held before.
 * refreshSwitches also runs from onResume, so changes made on the resolution, logo and save-path
 * screens appear when the user comes back. For users who are not subscribed, initView loads a
 * banner ad and possibly a native ad. The title close button goes through showOriginAdvert, which
 * either shows that native ad with a countdown overlay or finishes the screen.
 */
package com.melvevel.project.ui.set;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackKeyCallback;

import app.listeners.AppMessageHandler;
import app.listeners.SetActivityCallback;

import com.android.billingclient.api.WatermarkImageLoader;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.ui.base.BaseActivity;

import edit.WatermarkSettings;

import ads.AdHelper;

import app.prefs.PreferenceStore;

import app.filename.FileNameUtil;
import app.filename.BitmapUtils;

import app.watermark2.AppUtils;

import app.media.MediaHelper;


import org.chromium.support_lib_boundary.util.b_2;

public class SetActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultFlag = 0;
    /**
     * Cached switch state; like the other *On fields it is overwritten from storage on every
     * refreshSwitches call, so setting it alone has no lasting effect.
     */
    public boolean takeCameraVoiceOn;
    public ImageView takeCameraVoiceSwitch;
    public boolean saveOriginPictureOn;
    public ImageView saveOriginPictureSwitch;

    public boolean mirrorImageOn;
    public ImageView mirrorImageSwitch;
    public TextView horiMirrorText;
    public boolean horiMirrorImageOn;
    public ImageView horiMirrorImageSwitch;

    public TextView verticalMirrorText;
    public boolean verticalMirrorImageOn;
    public ImageView verticalMirrorImageSwitch;


    public boolean showWatermarkOn;
    public ImageView showWatermarkSwitch;
    public TextView versionText;
    public boolean waterMarkMoveOn;
    public ImageView waterMarkMoveSwitch;
    public boolean horizontalScreenOn;
    public ImageView horizontalScreenSwitch;

    public boolean showTopLeftWatermarkOn;
    public ImageView showTopLeftWatermarkSwitch;
    public RelativeLayout topLeftImageLayout;//左上角水印
    public ImageView showTopLeftWatermarkImage;

    public boolean showTopRightWatermarkOn;
    public ImageView showTopRightWatermarkSwitch;
    public RelativeLayout topRightImageLayout;//右上角水印
    public ImageView showTopRightWatermarkImage;

    public RelativeLayout showWatermarkRightLayout;//水印右侧布局
    public RelativeLayout officialLogoLayout;  //官方水印
    public ImageView officialLogoImage;

    public boolean customFileNameOn;
    public ImageView customFileNameSwitch;

    /**
     * Rebuilt on every refreshSwitches call from the four getDefinitionContent entries; its order
     * matches the index returned by AppUtils.getDefinitionType.
     */
    public String[] resolutionOptions;//分辨率数组
    public TextView definitionText;//分辨率


    /**
     * Seconds shown on the native-ad overlay; showOriginAdvert resets it to 5 each time the
     * overlay opens.
     */
    public int countdownSeconds = 5;
    /**
     * Created with this activity, so it lives as long as the screen; showOriginAdvert sends it
     * message 0 one second after the overlay appears.
     */
    public final AppMessageHandler countdownHandler=new AppMessageHandler(1,this);

    public ImageView closeImage;
    public TextView titleText;
    /**
     * Taken from the "versionUpdateBean" intent extra in initView; it may be null, and both the
     * update-dot check and the Play links handle that case.
     */
    public VersionUpdateBean versionUpdateBean;
    public ImageView versionRedCircle;  //检测版本红点
    public ImageView googlePlayPraiseRedCircle;  //google play 评分好评红点


    // 原生广告
    public RelativeLayout originAdLayout;
    /**
     * Countdown strip shown over the native ad; its close image finishes the activity.
     */
    public RelativeLayout originDownLayout;
    public TextView originDownTimeText;
    public ImageView originDownCloseImage;
    public FrameLayout originFrame;
    public NativeAd nativeAd; // 原生广告实例
    public FrameLayout bannerFrame; // Banner 广告容器
    public AdView bannerAdView; // Banner 广告实例

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_set;
    }

    @Override
    public void onClick(View view) {
        // The title close button does not finish directly: showOriginAdvert either opens the ad
        // overlay or finishes when no native ad has loaded.
        if (view.getId() == R.id.view_title_closeImg) {
            showOriginAdvert();
        }else if(view.getId() == R.id.activity_set_originDownCloseImg){
            // Closing the ad overlay is the second step of leaving the screen after the title
            // close button.
            finish();
        }  else if (view.getId() == R.id.activity_set_takeCameraVoiceSwitch) {
            // Flip, persist as a string flag, then refreshSwitches rereads the stored value and
            // redraws the icon; the same pattern repeats for each plain switch below.
            takeCameraVoiceOn = !takeCameraVoiceOn;
            if (takeCameraVoiceOn) {
                PreferenceStore.instance.putString("key_takecamera_voice", "value_true");
            } else {
                PreferenceStore.instance.putString("key_takecamera_voice", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_saveOriginPictureSwitch) {
            saveOriginPictureOn = !saveOriginPictureOn;
            if (saveOriginPictureOn) {
                PreferenceStore.instance.putString("key_save_origin_picture", "value_true");
            } else {
                PreferenceStore.instance.putString("key_save_origin_picture", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_mirrorImagSwitch) {
            mirrorImageOn = !mirrorImageOn;
            if (mirrorImageOn) {
                PreferenceStore.instance.putString("key_mirro_picture", "value_true");
            } else {
                PreferenceStore.instance.putString("key_mirro_picture", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_horiMirrorImagSwitch) {
            horiMirrorImageOn = !horiMirrorImageOn;
            if (horiMirrorImageOn) {
                PreferenceStore.instance.putString("key_horimirror_picture", "value_true");
            } else {
                PreferenceStore.instance.putString("key_horimirror_picture", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_verticalMirrorImagSwitch) {
            verticalMirrorImageOn = !verticalMirrorImageOn;
            if (verticalMirrorImageOn) {
                PreferenceStore.instance.putString("key_verticalmirror_picture", "value_true");
            } else {
                PreferenceStore.instance.putString("key_verticalmirror_picture", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_waterMarkMoveSwitch) {
            waterMarkMoveOn = !waterMarkMoveOn;
            if (waterMarkMoveOn) {
                PreferenceStore.instance.putString("key_watermark_move_new", "value_true");
            } else {
                PreferenceStore.instance.putString("key_watermark_move_new", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_horizontalScreenSwitch) {
            horizontalScreenOn = !horizontalScreenOn;
            if (horizontalScreenOn) {
                PreferenceStore.instance.putString("key_horizontal_screen", "value_true");
            } else {
                PreferenceStore.instance.putString("key_horizontal_screen", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_showTopLeftWMSwitch) {
            // Only the off-to-on direction is guarded: with no top-left logo path stored, the
            // switch is left unchanged and control passes to f0_2.e with ActionCallback id 0
            // instead.
            if (!showTopLeftWatermarkOn) {
                if (AppUtils.getTopLeftLogoPath() == null) {
                    com.google.firebase.b_2.m(this, new SetActivityCallback(this, 0));
                    return;
                }
            }

            // Reached when turning the switch off, or turning it on with a logo already stored;
            // the AppUtils setter persists the flag that refreshSwitches reads back.
            showTopLeftWatermarkOn = !showTopLeftWatermarkOn;
            AppUtils.wfsetShowTopleftlogoWatermark(showTopLeftWatermarkOn);

            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_showTopLeftWMRel) {
            // Tapping the row, rather than the switch, always goes to f0_2.e with
            // PermissionCallback id 0, whether or not a logo already exists.
            com.google.firebase.b_2.m(this, new SetActivityCallback(this, 0));
            return;
        } else if (view.getId() == R.id.activity_set_showTopRightWMSwitch) {
            // Same guard as the top-left switch, with ActionCallback id 1 so the callback can tell
            // the two corners apart.
            if (!showTopRightWatermarkOn) {
                if (AppUtils.getTopRightLogoPath() == null) {
                    com.google.firebase.b_2.m(this, new SetActivityCallback(this, 1));
                    return;
                }
            }

            showTopRightWatermarkOn = !showTopRightWatermarkOn;
            AppUtils.wfsetShowToprightlogoWatermark(showTopRightWatermarkOn);

            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_showTopRightWMRel) {
            // Right-corner counterpart of the top-left row click, with PermissionCallback id 1.
            com.google.firebase.b_2.m(this, new SetActivityCallback(this, 1));
            return;
        } else if (view.getId() == R.id.activity_set_showWatermarkRel) {
            // OfficalLogoActivity can change the right logo tag; onResume then calls
            // refreshSwitches, which redraws the right-logo preview.
            OfficalLogoActivity.launch(this, false);
            return;
        } else if (view.getId() == R.id.activity_set_showWatermarkSwitch) {
            showWatermarkOn = !showWatermarkOn;
            if (showWatermarkOn) {
                PreferenceStore.instance.putString("key_show_logo_watermark", "value_true");
            } else {
                PreferenceStore.instance.putString("key_show_logo_watermark", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_customFileNameSwitch) {
            customFileNameOn = !customFileNameOn;
            if (customFileNameOn) {
                PreferenceStore.instance.putString("key_custom_filename_new1", "value_true");
            } else {
                PreferenceStore.instance.putString("key_custom_filename_new1", "value_false");
            }
            refreshSwitches();
            return;
        } else if (view.getId() == R.id.activity_set_definitionRel) {
            // The chosen resolution appears in definitionText after returning, because onResume
            // calls refreshSwitches.
            Intent intent = new Intent(SetActivity.this, CameraDefinitionActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.activity_set_contactUsRel) {
            Intent intent = new Intent(SetActivity.this, FeedBackActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.activity_set_recommendationFriendsRel) {

        } else if (view.getId() == R.id.activity_set_privacyRel) {
            Intent intent = new Intent(SetActivity.this, PrivacyActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (view.getId() == R.id.activity_set_versionRel) {
            // Without an update bean, null is passed as the package name; otherwise the bean's
            // packageName is used.
            if (versionUpdateBean == null) {
                FileNameUtil.openGooglePlay(this, null);
            } else {
                FileNameUtil.openGooglePlay(this, versionUpdateBean.packageName);
            }
        } else if (view.getId() == R.id.activity_set_googlePlayPraiseRel) {
            // Storing any non-empty value here makes refreshSwitches hide the rating red dot from
            // then on.
            PreferenceStore.instance.putString("key_googleplaypraise", "googleplaypraise");
            if (versionUpdateBean == null) {
                FileNameUtil.openGooglePlay(this, null);
            } else {
                FileNameUtil.openGooglePlay(this, versionUpdateBean.packageName);
            }
        } else if (view.getId() == R.id.activity_set_saveWorkPathRel) {
            Intent intent = new Intent(SetActivity.this, SaveWorkPathActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void handleEvent(EventContent event) {
    }


    @Override
    public final void initView() {
        // Only views and click listeners are wired here; switch icons and texts are filled by
        // refreshSwitches, which runs from onResume.
        takeCameraVoiceSwitch = (ImageView) findViewById(R.id.activity_set_takeCameraVoiceSwitch);
        BackKeyCallback backPressedCallback = new BackKeyCallback(this, 2);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        takeCameraVoiceSwitch.setOnClickListener(this);

        saveOriginPictureSwitch = (ImageView) findViewById(R.id.activity_set_saveOriginPictureSwitch);
        saveOriginPictureSwitch.setOnClickListener(this);

        mirrorImageSwitch = (ImageView) findViewById(R.id.activity_set_mirrorImagSwitch);
        mirrorImageSwitch.setOnClickListener(this);

        horiMirrorText = (TextView) findViewById(R.id.activity_set_horiMirrorText);
        horiMirrorImageSwitch = (ImageView) findViewById(R.id.activity_set_horiMirrorImagSwitch);
        horiMirrorImageSwitch.setOnClickListener(this);
        verticalMirrorText = (TextView) findViewById(R.id.activity_set_verticalMirrorText);
        verticalMirrorImageSwitch = (ImageView) findViewById(R.id.activity_set_verticalMirrorImagSwitch);
        verticalMirrorImageSwitch.setOnClickListener(this);


        showWatermarkSwitch = (ImageView) findViewById(R.id.activity_set_showWatermarkSwitch);
        showWatermarkSwitch.setOnClickListener(this);


        versionText = (TextView) findViewById(R.id.activity_set_versionText);
        waterMarkMoveSwitch = (ImageView) findViewById(R.id.activity_set_waterMarkMoveSwitch);
        waterMarkMoveSwitch.setOnClickListener(this);

        horizontalScreenSwitch = (ImageView) findViewById(R.id.activity_set_horizontalScreenSwitch);
        horizontalScreenSwitch.setOnClickListener(this);

        showTopLeftWatermarkSwitch = (ImageView) findViewById(R.id.activity_set_showTopLeftWMSwitch);
        showTopLeftWatermarkSwitch.setOnClickListener(this);
        topLeftImageLayout = (RelativeLayout) findViewById(R.id.activity_set_topLeftImgRel);

        showTopLeftWatermarkImage = (ImageView) findViewById(R.id.activity_set_showTopLeftWMImg);


        showTopRightWatermarkSwitch = (ImageView) findViewById(R.id.activity_set_showTopRightWMSwitch);
        showTopRightWatermarkSwitch.setOnClickListener(this);
        topRightImageLayout = (RelativeLayout) findViewById(R.id.activity_set_topRightImgRel);

        showTopRightWatermarkImage = (ImageView) findViewById(R.id.activity_set_showTopRightWMImg);


        showWatermarkRightLayout = (RelativeLayout) findViewById(R.id.activity_set_showWatermarkRightRel);
        officialLogoLayout = (RelativeLayout) findViewById(R.id.activity_set_officalLogoRel);
        officialLogoImage = (ImageView) findViewById(R.id.activity_set_officalLogoImg);
        customFileNameSwitch = (ImageView) findViewById(R.id.activity_set_customFileNameSwitch);
        customFileNameSwitch.setOnClickListener(this);
        definitionText = (TextView) findViewById(R.id.activity_set_definitionText);
        // Declared as ImageView, so no cast is needed; the generic findViewById infers the type.
        closeImage = findViewById(R.id.view_title_closeImg);
        closeImage.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.view_title_lefttitle);

        versionRedCircle = findViewById(R.id.activity_set_versionRedCircle);
        googlePlayPraiseRedCircle = findViewById(R.id.activity_set_googlePlayPraiseRedCircle);

        //初始化点击监听
        RelativeLayout saveWorkPathLayout = findViewById(R.id.activity_set_saveWorkPathRel);
        saveWorkPathLayout.setOnClickListener(this);


        // 初始化原生广告布局
        originAdLayout = findViewById(R.id.activity_set_originAdRootRel);
        originDownLayout = findViewById(R.id.activity_set_originDownRel);
        originDownTimeText = findViewById(R.id.activity_set_originDownTimeText);
        originDownCloseImage = findViewById(R.id.activity_set_originDownCloseImg);
        originDownCloseImage.setOnClickListener(this);
        originFrame = findViewById(R.id.activity_set_originFrame);

        bannerFrame = findViewById(R.id.activity_set_bannerFrame);

        //显示水印
        View showWatermarkLayout = findViewById(R.id.activity_set_showWatermarkRel);
        showWatermarkLayout.setOnClickListener(this);

        //联系我们
        View contactUsLayout = findViewById(R.id.activity_set_contactUsRel);
        contactUsLayout.setOnClickListener(this);
        //推荐给朋友
        View recommendationFriendsLayout = findViewById(R.id.activity_set_recommendationFriendsRel);
        recommendationFriendsLayout.setOnClickListener(this);
        //隐私
        View privacyLayout = findViewById(R.id.activity_set_privacyRel);
        privacyLayout.setOnClickListener(this);
        //检查更新
        View versionLayout = findViewById(R.id.activity_set_versionRel);
        versionLayout.setOnClickListener(this);
        //top left logo
        View topLeftLogoLayout = findViewById(R.id.activity_set_showTopLeftWMRel);
        topLeftLogoLayout.setOnClickListener(this);
        //top right logo
        View topRightLogoLayout = findViewById(R.id.activity_set_showTopRightWMRel);
        topRightLogoLayout.setOnClickListener(this);
        //google play 评分好评
        View googlePlateLayout = findViewById(R.id.activity_set_googlePlayPraiseRel);
        googlePlateLayout.setOnClickListener(this);
         // 分辨率
        View definitionLayout = findViewById(R.id.activity_set_definitionRel);
        definitionLayout.setOnClickListener(this);

        // Read before the version check below; it is null when the caller passed no extra.
        versionUpdateBean = (VersionUpdateBean) getIntent().getSerializableExtra("versionUpdateBean");

        closeImage.setImageResource(R.drawable.icon_close_black);
        titleText.setText(loadString(R.string.set));

        // The label is "<horizontal mirror string> (<rear camera string>)"; the vertical label
        // below is built the same way.
        horiMirrorText.setText(loadString(R.string.Horizontal_mirroring) + " (" + loadString(R.string.Rear_camera) + ")");
        verticalMirrorText.setText(loadString(R.string.Vertical_mirror) + " (" + loadString(R.string.Rear_camera) + ")");

        //检测版本
        if (versionUpdateBean != null) {
            // tipsCode is compared with the installed versionCode; for example, tipsCode 12
            // against installed 10 shows the update dot, and 10 against 10 hides it.
            int appVersionCode = versionUpdateBean.tipsCode;
            int versionCode = 0;
            try {
                // If the package lookup throws, versionCode stays 0, so any positive tipsCode then
                // shows the dot.
                versionCode = BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0).versionCode;
            } catch (Exception e) {
            }
            if (appVersionCode > versionCode) {
                versionRedCircle.setVisibility(View.VISIBLE);
            } else {
                versionRedCircle.setVisibility(View.GONE);
            }
        } else {
            versionRedCircle.setVisibility(View.GONE);
        }

        // 初始隐藏原生广告布局
        originAdLayout.setVisibility(View.GONE);
        originDownLayout.setVisibility(View.GONE);

        // 如果用户未订阅，加载 Banner 广告
        if (!MediaHelper.isSubscribed()) {
            if (bannerFrame != null) {
                loadBannerAd();
            }
            if (!b_2.s()) {
                // The timestamp defaults to 0 when none is stored, so the first visit always
                // passes the 60-second check.
                long lastOpenTime = PreferenceStore.instance.prefs.getLong("key_open_advert_time_set", 0);
                // Loads a native ad only if more than 60 000 ms have passed since showOriginAdvert
                // last stored the time; for example, a screen reopened 30 s after an ad was shown
                // loads none.
                if (System.currentTimeMillis() - lastOpenTime > 60 * 1000) {
                    if (originFrame != null) {
                        loadOriginAdvert();
                    }
                }
            }
        }

    }

    /**
     * Safe to call repeatedly: each section rereads storage and sets icons and visibility, and the
     * official logo view is removed before it is added again.
     */
    public final void refreshSwitches() {
        // Each entry is "<label>: <size text>"; for example, index 2 gives the hd string followed
        // by ": 2560x1920,  3MB".
        resolutionOptions = new String[]
                {loadString(R.string.ld) + ": " + getDefinitionContent(0),
                        loadString(R.string.sd) + ": " + getDefinitionContent(1),
                        loadString(R.string.hd) + ": " + getDefinitionContent(2),
                        loadString(R.string.fhd) + ": " + getDefinitionContent(3)};
        int index = AppUtils.getDefinitionType();
        definitionText.setText(resolutionOptions[index]);


        //拍照声音
        takeCameraVoiceOn = AppUtils.isTakeCameraVoiceEnabled();
        if (takeCameraVoiceOn) {
            takeCameraVoiceSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            takeCameraVoiceSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        //保存原图
        String key_save_origin_picture = PreferenceStore.instance.getString("key_save_origin_picture");
        // The default is false, so a missing key and any stored value other than "value_true" both
        // show the switch off; the watermark-move and horizontal-screen sections below use the
        // same rule.
        saveOriginPictureOn = false;
        if (key_save_origin_picture != null) {
            if (key_save_origin_picture.equals("value_true")) {
                saveOriginPictureOn = true;
            } else {
                saveOriginPictureOn = false;
            }
        }
        if (saveOriginPictureOn) {
            saveOriginPictureSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            saveOriginPictureSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        //镜像
        mirrorImageOn = AppUtils.isMirrorPictureEnabled();
        if (mirrorImageOn) {
            mirrorImageSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            mirrorImageSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        horiMirrorImageOn = AppUtils.isHorizontalMirrorEnabled();
        if (horiMirrorImageOn) {
            horiMirrorImageSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            horiMirrorImageSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        verticalMirrorImageOn = AppUtils.isVerticalMirrorEnabled();
        if (verticalMirrorImageOn) {
            verticalMirrorImageSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            verticalMirrorImageSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        //显示logo水印
        showWatermarkOn = AppUtils.isShowLogoWatermark();
        if (showWatermarkOn) {
            showWatermarkSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            showWatermarkSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        //左上角logo水印
        String topLeftLogoPath = AppUtils.getTopLeftLogoPath();
        // The preview is given the path even when it is null; the visibility check that follows
        // hides the row in that case.
        WatermarkImageLoader.loadUncached(showTopLeftWatermarkImage, topLeftLogoPath);
        if (AppUtils.getTopLeftLogoPath() == null) {
            // INVISIBLE rather than GONE keeps the row's space in the layout while the image is
            // absent.
            topLeftImageLayout.setVisibility(View.INVISIBLE);
            // A missing logo forces the stored flag off, so the switch read back on the next line
            // cannot show on without an image.
            AppUtils.wfsetShowTopleftlogoWatermark(false);
        } else {
            topLeftImageLayout.setVisibility(View.VISIBLE);
        }
        // Read after the forced reset above, so the icon matches what is actually stored.
        showTopLeftWatermarkOn = AppUtils.isTopLeftLogoWatermarkEnabled();
        if (showTopLeftWatermarkOn) {
            showTopLeftWatermarkSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            showTopLeftWatermarkSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        //右上角logo 水印
        String topRightLogoPath = AppUtils.getTopRightLogoPath();
        WatermarkImageLoader.loadUncached(showTopRightWatermarkImage, topRightLogoPath);
        // Same missing-logo handling as the top-left corner: hide the image row and clear the
        // stored flag before reading it back.
        if (AppUtils.getTopRightLogoPath() == null) {
            topRightImageLayout.setVisibility(View.INVISIBLE);
            AppUtils.wfsetShowToprightlogoWatermark(false);
        } else {
            topRightImageLayout.setVisibility(View.VISIBLE);
        }
        showTopRightWatermarkOn = AppUtils.isTopRightLogoWatermarkEnabled();
        if (showTopRightWatermarkOn) {
            showTopRightWatermarkSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            showTopRightWatermarkSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        //水印移动
        String sp_watermark_move_new = PreferenceStore.instance.getString("key_watermark_move_new");
        waterMarkMoveOn = false;
        if (sp_watermark_move_new != null) {
            if (sp_watermark_move_new.equals("value_true")) {
                waterMarkMoveOn = true;
            } else {
                waterMarkMoveOn = false;
            }
        }
        if (waterMarkMoveOn) {
            waterMarkMoveSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            waterMarkMoveSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        //横屏
        String sp_horizontal_screen = PreferenceStore.instance.getString("key_horizontal_screen");
        horizontalScreenOn = false;
        if (sp_horizontal_screen != null) {
            if (sp_horizontal_screen.equals("value_true")) {
                horizontalScreenOn = true;
            } else {
                horizontalScreenOn = false;
            }
        }
        if (horizontalScreenOn) {
            horizontalScreenSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            horizontalScreenSwitch.setImageResource(R.drawable.icon_switch_n);
        }


        //自定义文件名
        customFileNameOn = AppUtils.isCustomFilenameEnabled();
        if (customFileNameOn) {
            customFileNameSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            customFileNameSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        //版本
        versionText.setText("V" + BitmapUtils.getVersionName() + "  (" + BaseApplication.getString2(R.string.version_update) + ")");

        //google play 评分好评红点
        String key_googleplaypraise = PreferenceStore.instance.getString("key_googleplaypraise");
        // The red dot stays visible until the rating row is tapped once and stores a value under
        // key_googleplaypraise.
        if (TextUtils.isEmpty(key_googleplaypraise)) {
            googlePlayPraiseRedCircle.setVisibility(View.VISIBLE);
        } else {
            googlePlayPraiseRedCircle.setVisibility(View.GONE);
        }

        //右侧Lgo 水印
        String tag = WatermarkSettings.getRightLogoTag();
        // Three cases by tag: the empty tag hides the whole right-logo section, the picture tag
        // shows a stored image, and any other tag builds a logo view.
        if ("RLG_TagEmpty".equals(tag)) {
            showWatermarkRightLayout.setVisibility(View.GONE);
        } else {
            showWatermarkRightLayout.setVisibility(View.VISIBLE);
            if ("OfficalLG_TagPicture".equals(tag)) {
                officialLogoLayout.setVisibility(View.GONE);
                officialLogoImage.setVisibility(View.VISIBLE);
                // The picture case reads its image path from key_OfficalLogoUtil_logopath and
                // shows it in officialLogoImage, with the container hidden.
                String key_OfficalLogoUtil_logopath = PreferenceStore.instance.getString("key_OfficalLogoUtil_logopath");
                WatermarkImageLoader.loadUncached(officialLogoImage, key_OfficalLogoUtil_logopath);
            } else {
                officialLogoLayout.setVisibility(View.VISIBLE);
                officialLogoImage.setVisibility(View.GONE);

                // Clearing first matters because this runs on every resume; without it each
                // refresh would add one more logo view.
                officialLogoLayout.removeAllViews();
                officialLogoLayout.addView(WatermarkSettings.createLogoView(this, WatermarkSettings.getRightLogoTag()));

                ViewGroup.LayoutParams params = officialLogoLayout.getLayoutParams();
                // Only the "OfficalLG_Tag6" logo gets a fixed 70 dp width; every other tag sizes
                // to its content.
                if (WatermarkSettings.getRightLogoTag().equals("OfficalLG_Tag6")) {
                    params.width = (int) com.google.firebase.b_2.g(70.0F);
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT; // 自适应宽度
                }
                officialLogoLayout.setLayoutParams(params);

            }
        }

    }

    /**
     * ActionCallback id 2 receives the load result; nativeAd must be set before showOriginAdvert
     * can display anything.
     */
    private void loadOriginAdvert() {
        // 加载原生广告
        AdHelper.loadNativeAd(this, new SetActivityCallback(this, 2));
    }

    /**
     * Two outcomes: with a loaded ad, the overlay opens and the screen stays; without one, the
     * activity finishes.
     */
    public final void showOriginAdvert() {
        // 如果有加载成功的原生广告，显示原生广告
        if (nativeAd != null) {
            // 记录开屏广告显示时间
            PreferenceStore.instance.putLong(System.currentTimeMillis(), "key_open_advert_time_set");

            if (originFrame != null) {
                if (nativeAd == null) {
                    return;
                }
                // An overlay that is already visible returns early, so repeated close taps do not
                // restart the countdown or queue extra handler messages.
                if (originAdLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                originAdLayout.setVisibility(View.VISIBLE);
                originDownLayout.setVisibility(View.VISIBLE);
                // The text is set to "5" before the first tick, so the user sees the full count
                // while the handler's first message is still one second away.
                countdownSeconds = 5;
                originDownTimeText.setText(countdownSeconds + "");
                AdHelper.showNativeAd(this, originFrame, nativeAd);

                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        } else {
            // 广告未加载，直接关闭页面
            finish();
        }
    }

    private void loadBannerAd() {
        // The returned view is kept only so onDestroy can release it.
        bannerAdView = AdHelper.loadBanner(this, bannerFrame, true);
    }

    /**
     * Maps a resolution index to its size text; any index outside 0 to 3 falls back to the index-0
     * text.
     */
    private String getDefinitionContent(int index) {
        if (index == 0) {
            return "640x480,  400KB";
        } else if (index == 1) {
            return "1600x1200,  2MB";
        } else if (index == 2) {
            return "2560x1920,  3MB";
        } else if (index == 3) {
            return "4160x3120,  4MB";
        }
        return "640x480,  400KB";
    }

    @Override
    public final boolean useEventBus() {
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both ad objects are released and their fields nulled when the screen is destroyed;
        // either may already be null if the user is subscribed or a load never finished.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Rereads all settings on each return to the screen, including the first display, since
        // initView does not call refreshSwitches.
        refreshSwitches();
    }
}

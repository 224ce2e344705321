/*
 * Shows and edits the style settings of the watermark named by the "waterMarkTag" intent extra:
 * size, transparency, logo size, a locale-gated size row, text color, position, time and
 * coordinate source, altitude, weather and temperature. initViews binds every view and wires the
 * clicks, seeds the time and coordinate texts from preferences, then calls refreshContent, which
 * reads the current values from WatermarkSettings, LocationUtil, ThemeColors and AdHelper and
 * renders them. Clicks on a setting row open an editor view and hand it a callback built around
 * this activity. For non-subscribers it also loads a banner and, at most once a minute, a native
 * ad. While a native ad is held, the close, confirm and complete buttons show that ad with a
 * five-second countdown instead of finishing.
 */
package com.melvevel.project.ui.wmedit;

import app.holder.DelayedTask;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackKeyCallback;

import app.listeners.AppMessageHandler;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.view.AltitudeView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditFloatView;
import com.melvevel.project.ui.view.LngLatView;
import com.melvevel.project.ui.view.WMRBLogoSizeView;
import com.melvevel.project.ui.view.WMTextColorView;
import com.melvevel.project.ui.view.WMViewSizeView;
import com.melvevel.project.ui.view.WMViewTransparencyView;
import com.melvevel.project.ui.view.WMXCPZSizeView;

import app.drawing.DateTimePicker;
import app.media.MediaHelper;
import app.prefs.PreferenceStore;
import app.watermark.edit.WaterMarkThemeClickListener;
import theme.ChoiceClickListener;
import com.melvevel.project.ui.util.WMPositionUtil;
import app.watermark.edit.WaterMarkThemeCallback;
import app.watermark.edit.WaterMarkThemeLocationCallback;
import app.watermark.edit.WaterMarkThemeAdCallback;
import app.watermark.edit.WaterMarkThemeStringCallback;
import app.watermark2.AppUtils;

import ads.AdHelper;
import ads.TimeFormatter;

import org.greenrobot.eventbus.EventBus;

import watermark.WatermarkColors;

import edit.WatermarkSettings;

import org.chromium.support_lib_boundary.util.b_2;

public class WaterMarkThemeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so one timestamp is shared by every caller of start; it records the last launch that
     * went through, not the last attempt.
     */
    public static long lastClickTime;
    public static final int DEFAULT_INDEX = 0;
    public LinearLayout positionLayout;
    public LinearLayout scrollRootLinear;
    public ImageView closeImg;
    public ImageButton confirmBtn;
    /**
     * Filled from the intent in initViews and used as the lookup key for the per-watermark size,
     * transparency, color and fixed-position settings; getStringExtra yields null when the extra
     * was never put.
     */
    public String waterMarkTag;
    public TextView titleText;

    public WMTextColorView textColorView;
    public View colorView;

    public WMViewSizeView sizeView;
    public TextView sizeContent;

    public WMViewTransparencyView transparencyView;
    public TextView transparencyContent;

    public WMRBLogoSizeView logoSizeView;
    public TextView logoSizeContent;

    public WMXCPZSizeView xcpzSizeView;
    public TextView xcpzSizeContent;

    public LinearLayout timeSelect;
    public TextView timeText;
    public ImageView phoneTimeImg;
    public ImageView customTimeImg;

    public LinearLayout latlonSelect;
    public TextView latlonText;
    public ImageView phoneLatlonImg;
    public ImageView customLatlonImg;

    public LngLatView lngLatView;

    public AltitudeView altitudeView;

    public RelativeLayout originAdRoot;
    public FrameLayout originFrame;

    public AdView bannerAd;
    public FrameLayout bannerFrame;

    /**
     * onCompleteClick tests this for null to choose between showing the ad panel and finishing;
     * onDestroy releases it and clears it.
     */
    public NativeAd nativeAd;

    public View xcpzSizeRow;
    public TextView logoSizeTitle;

    public DateTimePicker timePicker;

    public EditContentView editContentView;
    public EditFloatView editFloatView;

    public TextView weatherContent;
    public TextView temperatureContent;
    public TextView altitudeContent;

    public RelativeLayout originDownRel;
    public TextView originDownTimeText;
    public ImageView originDownCloseImg;
    /**
     * Reset to 5 each time the ad panel opens and shown at once in originDownTimeText.
     */
    public int countdownSeconds = 5;
    /** Read by the style callbacks; 0 is the default style mode. */
    public static int defaultMode;
    /**
     * onCompleteClick sends its first message one second after the ad panel opens.
     */
    public final AppMessageHandler countdownHandler = new AppMessageHandler(5, this);

    /**
     * Debounces launches against the wall clock: a launch at 5000 ms stores 5000, a call at 5600
     * ms sees a gap of 600 and returns, and a call at 6100 ms opens the screen. Rejected calls
     * leave lastClickTime as it was.
     */
    public static void start(Context context, String tag) {
        // Ignore repeated launches within one second
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        Intent intent = new Intent(context, WaterMarkThemeActivity.class);
        // The key must match the one read in initViews, or waterMarkTag ends up null.
        intent.putExtra("waterMarkTag", tag);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_title_closeImg || view.getId() == R.id.view_title_confirmBtn || view.getId() == R.id.activity_watermarktheme_completeBtn) {
            onCompleteClick();
        } else if (view.getId() == R.id.activity_watermarktheme_originDownCloseImg) {
            // Closing the ad panel ends the screen the same way as the no-ad branch of
            // onCompleteClick, including the EventContent with code 1000.
            finish();
            EventBus.getDefault().post(new EventContent<>(1000));
        } else if (view.getId() == R.id.activity_watermarktheme_altitudeRel) {
            // The editor starts from the text refreshContent rendered, so a whole altitude arrives
            // as "120", not "120.0".
            String altitude = altitudeContent.getText().toString();
            altitudeView.clickListener = new WaterMarkThemeCallback(this);
            altitudeView.setVisibility(View.VISIBLE);
            altitudeView.altitudeEditText.setText("" + altitude);
            // The DelayedTask runs on this Handler 500 ms after the altitude view is made visible.
            new Handler().postDelayed(new DelayedTask(29, altitudeView), 500L);
        } else if (view.getId() == R.id.activity_watermarktheme_weatherRel) {
            editContentView.setVisibility(View.VISIBLE);
            // The weather editor is prefilled with the current description from LocationUtil under
            // the localized weather title.
            editContentView.setData(0, BaseApplication.getString2(R.string.weather), null, LocationUtil.getWeatherDescription());
            editContentView.setClickListener(new WaterMarkThemeLocationCallback(this));
        } else if (view.getId() == R.id.activity_watermarktheme_temperatureRel) {
            editFloatView.setVisibility(View.VISIBLE);
            String title = BaseApplication.getString2(R.string.Temperature);
            // Worked case: if the tracker holds 99999.0 and the stored preference is 23.5, the
            // editor shows "23.5"; if the preference is also absent, its default 99999.0 is shown
            // as text.
            float temperature = LocationTracker.INSTANCE.temperature;
            // 99999 means no current temperature; fall back to the stored one
            editFloatView.setData(title, (temperature == 99999.0F
                    ? PreferenceStore.instance.getFloat("key_weather_Temperature_KeyConstent", 99999.0F).floatValue()
                    : temperature) + "");
            editFloatView.setClickListener(new WaterMarkThemeCallback(this));
        } else if (view.getId() == R.id.activity_watermarktheme_sizeRel) {
            // The size and transparency editors receive waterMarkTag so they act on this
            // watermark; the logo and xcpz editors take no tag, matching refreshContent, which
            // reads those two from keys that do not depend on the tag.
            sizeView.show(waterMarkTag, new WaterMarkThemeAdCallback(this));
        } else if (view.getId() == R.id.activity_watermarktheme_transparencyRel) {
            transparencyView.show(waterMarkTag, new WaterMarkThemeStringCallback(this));
        } else if (view.getId() == R.id.activity_watermarktheme_rightBottomLogoRel) {
            logoSizeView.show(new WaterMarkThemeStringCallback(this));
        } else if (view.getId() == R.id.activity_watermarktheme_xcpzSizeRel) {
            xcpzSizeView.show(new WaterMarkThemeAdCallback(this));
        } else if (view.getId() == R.id.activity_watermarktheme_textcolorRel) {
            // The listener is set before the view is shown, and the color adapter is refreshed so
            // it redraws each time the color row is opened.
            textColorView.listener = new WaterMarkThemeStringCallback(this);
            textColorView.setVisibility(View.VISIBLE);
            textColorView.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_watermarktheme;
    }

    @Override
    public final void initView() {
        closeImg = findViewById(R.id.view_title_closeImg);
        BackKeyCallback callback = new BackKeyCallback(this, 4);
        getOnBackPressedDispatcher().addCallback(this, callback);
        closeImg.setOnClickListener(this);
        confirmBtn = findViewById(R.id.view_title_confirmBtn);
        confirmBtn.setOnClickListener(this);
        titleText = findViewById(R.id.view_title_lefttitle);

        scrollRootLinear = findViewById(R.id.activity_watermarktheme_scrollRootLinear);
        positionLayout = findViewById(R.id.activity_watermarktheme_wmposition);
        textColorView = findViewById(R.id.activity_watermarktheme_WMtextColorView);
        colorView = findViewById(R.id.activity_watermarktheme_colorView);
        sizeView = findViewById(R.id.activity_watermarktheme_WMViewSizeView);
        sizeContent = findViewById(R.id.activity_watermarktheme_sizeContent);
        transparencyView = findViewById(R.id.activity_watermarktheme_WMViewTransparencyView);
        transparencyContent = findViewById(R.id.activity_watermarktheme_transparencyContent);
        logoSizeTitle = findViewById(R.id.activity_watermarktheme_rightBottomLogoSizeTitle);
        logoSizeView = findViewById(R.id.activity_watermarktheme_WMRBLogoSizeView);
        logoSizeContent = findViewById(R.id.activity_watermarktheme_rightBottomLogoSizeContent);
        xcpzSizeRow = findViewById(R.id.activity_watermarktheme_xcpzSizeRel);
        xcpzSizeRow.setOnClickListener(this);
        xcpzSizeView = findViewById(R.id.activity_watermarktheme_WMXCPZSizeView);
        xcpzSizeContent = findViewById(R.id.activity_watermarktheme_xcpzSizeContent);
        timeSelect = findViewById(R.id.activity_watermarktheme_timeSelect);
        timeText = findViewById(R.id.view_wmtime_timeText);
        phoneTimeImg = findViewById(R.id.view_wmtime_phoneTimeImg);
        customTimeImg = findViewById(R.id.view_wmtime_customTimeImg);
        latlonSelect = findViewById(R.id.activity_watermarktheme_latlonSelect);
        latlonText = findViewById(R.id.view_wmlatlon_latlonText);
        phoneLatlonImg = findViewById(R.id.view_wmlatlon_phoneLatlonImg);
        customLatlonImg = findViewById(R.id.view_wmlatlon_customLatlonImg);
        lngLatView = findViewById(R.id.activity_watermarktheme_lngLatView);
        altitudeView = findViewById(R.id.activity_watermarktheme_altitudeView);
        originAdRoot = findViewById(R.id.activity_watermarktheme_originAdRootRel);
        originDownRel = findViewById(R.id.activity_watermarktheme_originDownRel);
        originDownTimeText = findViewById(R.id.activity_watermarktheme_originDownTimeText);
        originDownCloseImg = findViewById(R.id.activity_watermarktheme_originDownCloseImg);
        originDownCloseImg.setOnClickListener(this);
        originFrame = findViewById(R.id.activity_watermarktheme_originFrame);
        bannerFrame = findViewById(R.id.activity_watermarktheme_bannerFrame);
        editContentView = findViewById(R.id.activity_watermarkthemet_editContentView);
        editFloatView = findViewById(R.id.activity_watermarkthemet_editFloatView);
        weatherContent = findViewById(R.id.activity_watermarktheme_weatherContent);
        temperatureContent = findViewById(R.id.activity_watermarktheme_temperatureContent);
        altitudeContent = findViewById(R.id.activity_watermarktheme_altitudeContent);

        findViewById(R.id.activity_watermarktheme_completeBtn).setOnClickListener(this);
        findViewById(R.id.activity_watermarktheme_altitudeRel).setOnClickListener(this);
        findViewById(R.id.activity_watermarktheme_weatherRel).setOnClickListener(this);
        findViewById(R.id.activity_watermarktheme_temperatureRel).setOnClickListener(this);
        findViewById(R.id.activity_watermarktheme_sizeRel).setOnClickListener(this);
        findViewById(R.id.activity_watermarktheme_rightBottomLogoRel).setOnClickListener(this);
        findViewById(R.id.activity_watermarktheme_transparencyRel).setOnClickListener(this);
        findViewById(R.id.activity_watermarktheme_textcolorRel).setOnClickListener(this);

        // Sets up the shared title bar: visible confirm button, black close icon and the localized
        // style title.
        confirmBtn.setVisibility(View.VISIBLE);
        closeImg.setImageResource(R.drawable.icon_close_black);
        titleText.setText(BaseApplication.getString2(R.string.style));
        waterMarkTag = getIntent().getStringExtra("waterMarkTag");
        // Shown from handleChoiceClick when the custom time option is picked.
        timePicker = new DateTimePicker(1);
        View root = scrollRootLinear;
        // One listener instance is shared by the four time and coordinate option rows found under
        // scrollRootLinear.
        ChoiceClickListener clickListener = new ChoiceClickListener();
        TextView time_text = root.findViewById(R.id.view_wmtime_timeText);
        View time_phone = root.findViewById(R.id.view_wmtime_phoneTimeLinear);
        time_phone.setOnClickListener(clickListener);
        ImageView time_check = root.findViewById(R.id.view_wmtime_phoneTimeImg);
        View time_custom = root.findViewById(R.id.view_wmtime_customTimeLinear);
        time_custom.setOnClickListener(clickListener);
        ImageView time_customCheck = root.findViewById(R.id.view_wmtime_customTimeImg);
        TextView location_text = root.findViewById(R.id.view_wmlatlon_latlonText);
        View location_phone = root.findViewById(R.id.view_wmlatlon_phoneLatlonLinear);
        location_phone.setOnClickListener(clickListener);
        ImageView location_check = root.findViewById(R.id.view_wmlatlon_phoneLatlonImg);
        View location_custom = root.findViewById(R.id.view_wmlatlon_customLatlonLinear);
        location_custom.setOnClickListener(clickListener);
        ImageView location_customCheck = root.findViewById(R.id.view_wmlatlon_customLatlonImg);

        // A stored time of 0, which is also getLong's default when the key is absent, means no
        // custom time was saved, so the current time is shown instead.
        long timeMillis = PreferenceStore.instance.prefs.getLong("key_wmtimelatlon_timeselect", 0);
        time_text.setText(TimeFormatter.format(timeMillis == 0 ? System.currentTimeMillis() : timeMillis));
        String coordinateKey = PreferenceStore.instance.getString("key_wmtimelatlon_latlonselect");
        // An empty stored coordinate string falls back to "latitude,longitude" built from
        // LocationUtil, for example "31.2,121.4".
        if (TextUtils.isEmpty(coordinateKey)) {
            coordinateKey = LocationUtil.INSTANCE.getLatitude() + "," + LocationUtil.INSTANCE.getLongitude();
        }
        location_text.setText(coordinateKey);

        // The position chooser is shown only for watermarks whose position WatermarkSettings does
        // not report as fixed.
        if (WatermarkSettings.isPositionFixed(waterMarkTag)) {
            positionLayout.setVisibility(View.GONE);
        } else {
            positionLayout.setVisibility(View.VISIBLE);
            // Five position slots in the order 0, 1, 2, 3, center. The image array, the two
            // drawable arrays (_n and _p per slot) and the text array are index-aligned, so a slot
            // added or reordered must change all four alike.
            TextView[] positionTexts = new TextView[5];
            ImageView[] positionImgs = new ImageView[5];
            WMPositionUtil positionClickListener = new WMPositionUtil();
            positionLayout.findViewById(R.id.view_wmposition_location0Linear).setOnClickListener(positionClickListener);
            positionLayout.findViewById(R.id.view_wmposition_location1Linear).setOnClickListener(positionClickListener);
            positionLayout.findViewById(R.id.view_wmposition_location2Linear).setOnClickListener(positionClickListener);
            positionLayout.findViewById(R.id.view_wmposition_location3Linear).setOnClickListener(positionClickListener);
            positionLayout.findViewById(R.id.view_wmposition_locationCeneterLinear).setOnClickListener(positionClickListener);
            positionImgs[0] = positionLayout.findViewById(R.id.view_wmposition_location0);
            positionImgs[1] = positionLayout.findViewById(R.id.view_wmposition_location1);
            positionImgs[2] = positionLayout.findViewById(R.id.view_wmposition_location2);
            positionImgs[3] = positionLayout.findViewById(R.id.view_wmposition_location3);
            positionImgs[4] = positionLayout.findViewById(R.id.view_wmposition_locationCenter);
            positionClickListener.imgThemes = positionImgs;
            positionClickListener.drawables_n = new int[]{R.drawable.icon_wmposition0_n, R.drawable.icon_wmposition1_n,
                    R.drawable.icon_wmposition2_n, R.drawable.icon_wmposition3_n, R.drawable.icon_wmpositioncenter_n};
            positionClickListener.drawables_p = new int[]{R.drawable.icon_wmposition0_p, R.drawable.icon_wmposition1_p,
                    R.drawable.icon_wmposition2_p, R.drawable.icon_wmposition3_p, R.drawable.icon_wmpositioncenter_p};
            positionTexts[0] = positionLayout.findViewById(R.id.view_wmposition_location0Text);
            positionTexts[1] = positionLayout.findViewById(R.id.view_wmposition_location1Text);
            positionTexts[2] = positionLayout.findViewById(R.id.view_wmposition_location2Text);
            positionTexts[3] = positionLayout.findViewById(R.id.view_wmposition_location3Text);
            positionTexts[4] = positionLayout.findViewById(R.id.view_wmposition_locationCenterText);
            positionClickListener.textThemes = positionTexts;
            positionClickListener.initData();
        }

        // The title joins two localized strings with full-width parentheses.
        logoSizeTitle.setText(BaseApplication.getString2(R.string.watermark_size) + "（" + BaseApplication.getString2(R.string.official_watermark) + "）");
        // The xcpz size row is shown only when AppUtils reports a Chinese locale; otherwise it is
        // removed from layout.
        if (AppUtils.isChineseLocale()) {
            xcpzSizeRow.setVisibility(View.VISIBLE);
        } else {
            xcpzSizeRow.setVisibility(View.GONE);
        }

        // Indices 0 to 3 name the four choices: phone time, custom time, phone coordinates, custom
        // coordinates.
        timeSelect.findViewById(R.id.view_wmtime_phoneTimeLinear).setOnClickListener(new WaterMarkThemeClickListener(this, 0));
        timeSelect.findViewById(R.id.view_wmtime_customTimeLinear).setOnClickListener(new WaterMarkThemeClickListener(this, 1));
        latlonSelect.findViewById(R.id.view_wmlatlon_phoneLatlonLinear).setOnClickListener(new WaterMarkThemeClickListener(this, 2));
        latlonSelect.findViewById(R.id.view_wmlatlon_customLatlonLinear).setOnClickListener(new WaterMarkThemeClickListener(this, 3));

        // Both ad panels start hidden; only onCompleteClick reveals them.
        originAdRoot.setVisibility(View.GONE);
        originDownRel.setVisibility(View.GONE);

        // Renders every current value now that all the views and waterMarkTag are in place.
        refreshContent();

        Log.e("ceshi", "WaterMarkThemeActivity: VipUtil.isVip() == " + b_2.s() + ", " + MediaHelper.isSubscribed());
        // Subscribers get no ads. The banner needs its frame, and the native ad is requested only
        // when b_2.s() returns false.
        if (!MediaHelper.isSubscribed()) {
            if (bannerFrame != null) {
                bannerAd = AdHelper.loadBanner(this, bannerFrame, true);
            }
            if (!b_2.s()) {
                // This key is written by onCompleteClick each time the native ad path runs. If it
                // ran at T, reopening the screen before T plus 60000 ms requests no native ad this
                // time.
                long launchAdTime = PreferenceStore.instance.prefs.getLong("key_open_advert_time_theme", 0);
                // Load the native ad at most once a minute
                if (System.currentTimeMillis() - launchAdTime > 60 * 1000 && originFrame != null) {
                    AdHelper.loadNativeAd(this, new WaterMarkThemeLocationCallback(this));
                }
            }
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final void handleEvent(EventContent eventContent) {

    }

    /**
     * Reads every displayed value from the shared stores and only sets texts, colors and images,
     * so it can be called any number of times. initViews calls it once, and handleChoiceClick
     * calls it after resetting the time or coordinates.
     */
    public final void refreshContent() {
        float altitude = LocationUtil.getAltitude();
        // Worked case: 120.0 casts to 120, the values match and "120" is shown; 120.5 casts to
        // 120, they differ and "120.5" is shown.
        int altitudeInt = (int) altitude;
        // Show whole altitudes without a decimal part
        altitudeContent.setText(altitude == altitudeInt ? "" + altitudeInt : "" + altitude);
        weatherContent.setText(LocationUtil.getWeatherDescription());
        temperatureContent.setText(LocationUtil.getTemperatureText());

        // A scale of exactly 1 shows the watermark_size_1 string instead of a number, while 1.2
        // shows "1.2". The next three blocks follow the same rule.
        float sizeTag = WatermarkSettings.getSizeScale(waterMarkTag);
        if (sizeTag == 1) {
            sizeContent.setText(R.string.watermark_size_1);
        } else {
            sizeContent.setText(sizeTag + "");
        }

        float transparencyTag = WatermarkSettings.getTransparency(waterMarkTag);
        if (transparencyTag == 1) {
            transparencyContent.setText(R.string.watermark_size_1);
        } else {
            transparencyContent.setText(transparencyTag + "");
        }
        // The logo size is keyed by WatermarkSettings.getLogoKey() rather than waterMarkTag, so
        // this value does not change between watermarks.
        float logoSize = WatermarkSettings.getLogoSize(WatermarkSettings.getLogoKey());
        if (logoSize == 1) {
            logoSizeContent.setText(R.string.watermark_size_1);
        } else {
            logoSizeContent.setText(logoSize + "");
        }
        float xcpzSize = WatermarkSettings.getXcpzSize();
        if (xcpzSize == 1) {
            xcpzSizeContent.setText(R.string.watermark_size_1);
        } else {
            xcpzSizeContent.setText(xcpzSize + "");
        }

        // A negative index is clamped to 0, so -1 shows WatermarkColors.textColorIds[0].
        int watermarkColorIndex = WatermarkColors.loadTextColorPosition(waterMarkTag);
        if (watermarkColorIndex < 0) {
            watermarkColorIndex = 0;
        }
        colorView.setBackgroundColor(getResources().getColor(WatermarkColors.textColorIds[watermarkColorIndex]));

        // A fixedTimeMillis of 0 means phone time: the current time is shown and the phone radio
        // is marked. Any other value is shown as the custom time with the custom radio marked.
        if (AdHelper.fixedTimeMillis == 0) {
            timeText.setText(TimeFormatter.format(System.currentTimeMillis()));
            customTimeImg.setImageResource(R.drawable.icon_unselect);
            phoneTimeImg.setImageResource(R.drawable.icon_circle_select_blue);
        } else {
            timeText.setText(TimeFormatter.format(AdHelper.fixedTimeMillis));
            phoneTimeImg.setImageResource(R.drawable.icon_unselect);
            customTimeImg.setImageResource(R.drawable.icon_circle_select_blue);
        }

        latlonText.setText(LocationUtil.INSTANCE.getCoordinateString());
        // Either coordinate being 0 counts as phone mode, so latitude 31.2 with longitude 0 still
        // marks the phone radio; both must be nonzero to mark custom.
        if (LocationUtil.INSTANCE.latitude == 0 || LocationUtil.INSTANCE.longitude == 0) {
            customLatlonImg.setImageResource(R.drawable.icon_unselect);
            phoneLatlonImg.setImageResource(R.drawable.icon_circle_select_blue);
        } else {
            phoneLatlonImg.setImageResource(R.drawable.icon_unselect);
            customLatlonImg.setImageResource(R.drawable.icon_circle_select_blue);
        }

    }

    /**
     * With a native ad held, the time is recorded for the once-a-minute rule in initViews and the
     * ad panel opens without finishing; the screen then ends through the panel's close image.
     * Without one, the screen finishes at once and posts EventContent code 1000.
     */
    public final void onCompleteClick() {
        if (nativeAd != null) {
            PreferenceStore.instance.putLong(System.currentTimeMillis(), "key_open_advert_time_theme");
            // The visibility check means a second click while the panel is open does not restart
            // the countdown, though the timestamp above is still refreshed.
            if (originFrame != null && nativeAd != null && originAdRoot.getVisibility() != View.VISIBLE) {
                originAdRoot.setVisibility(View.VISIBLE);
                originDownRel.setVisibility(View.VISIBLE);
                countdownSeconds = 5;
                originDownTimeText.setText(countdownSeconds + "");
                AdHelper.showNativeAd(this, originFrame, nativeAd);
                // Ticks the countdown once per second
                countdownHandler.sendEmptyMessageDelayed(0, 1000L);
            }
        } else {
            finish();
            EventBus.getDefault().post(new EventContent<>(1000));
        }
    }

    /**
     * Static and takes the activity explicitly. The phone options reset shared state to the 0
     * sentinel and redraw at once; the custom options only open an editor with a callback built
     * around the activity.
     */
    public static void handleChoiceClick(WaterMarkThemeActivity activity, int viewId) {
        if (viewId == R.id.view_wmlatlon_phoneLatlonLinear) {
            // Zeroing both coordinates makes refreshContent mark the phone radio, since either
            // being 0 is enough.
            LocationUtil.INSTANCE.latitude = 0;
            LocationUtil.INSTANCE.longitude = 0;
            activity.refreshContent();
        } else if (viewId == R.id.view_wmlatlon_customLatlonLinear) {
            activity.lngLatView.show(new WaterMarkThemeLocationCallback(activity));
        } else if (viewId == R.id.view_wmtime_phoneTimeLinear) {
            // 0 is the value refreshContent reads as phone time, so the current time is shown
            // again.
            AdHelper.fixedTimeMillis = 0;
            activity.refreshContent();
        } else if (viewId == R.id.view_wmtime_customTimeLinear) {
            activity.timePicker.show(activity, new WaterMarkThemeCallback(activity));
        }
    }
}

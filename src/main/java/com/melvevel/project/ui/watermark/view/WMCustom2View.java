/*
 * Builds the second custom watermark: eleven rows, each a single TextView that shows its label and
 * value joined together, plus an optional logo and background. initViews binds the rows into the
 * parallel arrays layouts and titles. It also deletes the stored "Custom2" settings when their
 * count does not match the eleven rows. setWMData walks the stored items by index, hides
 * unselected rows and composes label plus value for the rest; time, address, coordinates, altitude
 * and weather come from live sources. setWMLocation stores an address override and reruns
 * setWMData, and setWMTheme styles every row, the logo and the background from the style settings.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.location.LocationUtil;

import java.util.List;

import ads.TimeFormatter;

import app.filename.BitmapUtils;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;

import com.melvevel.project.ui.watermark.data.WMCustom2Util;

import edit.WatermarkSettings;

import watermark.WatermarkColors;

public class WMCustom2View extends BaseWaterMarkView {

    public WMCustom2View(@NonNull Context context) {
        super(context);
    }

    public WMCustom2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout rootLayout;
    public ImageView titleImage;
    public LinearLayout titleLayout;
    public TextView titleTitle;
    public LinearLayout telephoneLayout;
    public TextView telephoneTitle;
    public LinearLayout clockLayout;
    public TextView clockTitle;
    public LinearLayout locationLayout;
    public TextView locationTitle;
    public LinearLayout longitudeLayout;
    public TextView longitudeTitle;
    public LinearLayout latitudeLayout;
    public TextView latitudeTitle;
    public LinearLayout altitudeLayout;
    public TextView altitudeTitle;
    public LinearLayout weatherLayout;
    public TextView weatherTitle;
    public LinearLayout imeiLayout;
    public TextView imeiTitle;
    public LinearLayout remarkLayout;
    public TextView remarkTitle;
    public LinearLayout customizeLayout;
    public TextView customizeTitle;
    /**
     * layouts[i] and titles[i] belong to the same row and to stored item i: 0 title, 1 telephone,
     * 2 clock, 3 address, 4 longitude, 5 latitude, 6 altitude, 7 weather, 8 IMEI, 9 remark, 10
     * customize.
     */
    public LinearLayout[] layouts;
    public TextView[] titles;

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_custom2;
    }

    @Override
    public final void findViews() {
        rootLayout = findViewById(R.id.wm_view_custom2_rootLinear);//rootView
        titleImage = findViewById(R.id.wm_view_custom2_titleImg);//titleImg

        titleLayout = findViewById(R.id.wm_view_custom2_titleLinear);
        titleTitle = findViewById(R.id.wm_view_custom2_titleTilte);
        TextView titleText = findViewById(R.id.wm_view_custom2_titleText);
        telephoneLayout = findViewById(R.id.wm_view_custom2_telephoneLinear);
        telephoneTitle = findViewById(R.id.wm_view_custom2_telephoneTitle);
        TextView telephoneText = findViewById(R.id.wm_view_custom2_telephoneText);
        clockLayout = findViewById(R.id.wm_view_custom2_clockLinear);
        clockTitle = findViewById(R.id.wm_view_custom2_clockTitle);
        TextView clockText = findViewById(R.id.wm_view_custom2_clockText);
        locationLayout = findViewById(R.id.wm_view_custom2_locationLinear);
        locationTitle = findViewById(R.id.wm_view_custom2_locationTitle);
        TextView locationText = findViewById(R.id.wm_view_custom2_locationText);
        longitudeLayout = findViewById(R.id.wm_view_custom2_longitudeLinear);
        longitudeTitle = findViewById(R.id.wm_view_custom2_longitudeTitle);
        TextView longitudeText = findViewById(R.id.wm_view_custom2_longitudeText);
        latitudeLayout = findViewById(R.id.wm_view_custom2_latitudeLinear);
        latitudeTitle = findViewById(R.id.wm_view_custom2_latitudeTitle);
        TextView latitudeText = findViewById(R.id.wm_view_custom2_latitudeText);
        altitudeLayout = findViewById(R.id.wm_view_custom2_altitudeLinear);
        altitudeTitle = findViewById(R.id.wm_view_custom2_altitudeTitle);
        TextView altitudeText = findViewById(R.id.wm_view_custom2_altitudeText);
        weatherLayout = findViewById(R.id.wm_view_custom2_weatherLinear);
        weatherTitle = findViewById(R.id.wm_view_custom2_weatherTitle);
        TextView weatherText = findViewById(R.id.wm_view_custom2_weatherText);
        imeiLayout = findViewById(R.id.wm_view_custom2_imeiLinear);
        imeiTitle = findViewById(R.id.wm_view_custom2_imeiTitle);
        TextView imeiText = findViewById(R.id.wm_view_custom2_imeiText);
        remarkLayout = findViewById(R.id.wm_view_custom2_remarkLinear);
        remarkTitle = findViewById(R.id.wm_view_custom2_remarkTitle);
        TextView remarkText = findViewById(R.id.wm_view_custom2_remarkText);
        customizeLayout = findViewById(R.id.wm_view_custom2_customizeLinear);
        customizeTitle = findViewById(R.id.wm_view_custom2_customizeTitle);
        TextView customizeText = findViewById(R.id.wm_view_custom2_customizeText);

        layouts = new LinearLayout[]{titleLayout, telephoneLayout, clockLayout, locationLayout,
                longitudeLayout, latitudeLayout, altitudeLayout, weatherLayout, imeiLayout, remarkLayout, customizeLayout};

        titles = new TextView[]{titleTitle, telephoneTitle, clockTitle, locationTitle, longitudeTitle, latitudeTitle,
                altitudeTitle, weatherTitle, imeiTitle, remarkTitle, customizeTitle};


        // Rows are matched to stored items by index, so a missing list or one whose size is not
        // eleven counts as outdated. In that case the build names, cache and store under "Custom2"
        // are deleted.
        List<BuildEditBean> items = WMCustom2Util.getAllData();
        if (items == null || items.size() != layouts.length) {
            DBWMBuildNameUtil.deleteDBAllData("Custom2");
            BitmapUtils.clearWatermarkData("Custom2");
            BitmapUtils.initWatermarkData("Custom2");
        }

    }


    @Override
    public void setWMData() {
        // The items are read fresh on every call, so settings saved elsewhere show on the next
        // refresh. Item i drives row i, so the list must not be longer than the eleven rows.
        List<BuildEditBean> items = WMCustom2Util.getAllData();
        for (int i = 0; i < items.size(); i++) {
            BuildEditBean buildEditBean = items.get(i);
            if (buildEditBean.isSelect) {
                layouts[i].setVisibility(VISIBLE);
                // A null title falls back to a localized default with a colon appended, for
                // indexes 0 to 9. Index 10 has no default, so it shows its value with an empty
                // label. A saved title, even an empty one, is trimmed and used as it is, with no
                // colon added.
                String shortTitle = buildEditBean.title;//标题
                String title = "";
                if (shortTitle == null) {
                    switch (i) {
                        case 0:
                            title = BaseApplication.getString2(R.string.title) + ":";
                            break;
                        case 1:
                            title = BaseApplication.getString2(R.string.telephone_number) + ":";
                            break;
                        case 2:
                            title = BaseApplication.getString2(R.string.clock) + ":";
                            break;
                        case 3:
                            title = BaseApplication.getString2(R.string.address) + ":";
                            break;
                        case 4:
                            title = BaseApplication.getString2(R.string.longitude) + ":";
                            break;
                        case 5:
                            title = BaseApplication.getString2(R.string.latitude) + ":";
                            break;
                        case 6:
                            title = BaseApplication.getString2(R.string.altitude) + ":";
                            break;
                        case 7:
                            title = BaseApplication.getString2(R.string.weather) + ":";
                            break;
                        case 8:
                            title = BaseApplication.getString2(R.string.imei) + ":";
                            break;
                        case 9:
                            title = BaseApplication.getString2(R.string.remark) + ":";
                            break;
                    }
                } else {
                    title = shortTitle.trim();
                }

                // The saved content is the default value. The switch below replaces it for rows
                // whose data comes from elsewhere and leaves it unchanged for title, telephone,
                // IMEI, remark and customize.
                String text = buildEditBean.content;//内容
                switch (i) {
                    // The clock always shows the current time in the style's format and ignores
                    // the saved content.
                    case 2://时间
                        int timeType = WatermarkSettings.getDateFormatIndex(tag);
                        String timeFormat = TimeFormatter.format(timeType);
                        text = timeFormat;
                        break;
                    // The address row shows the display location when there is no override;
                    // otherwise it shows the city name directly followed by the override.
                    case 3://地址
                        if (TextUtils.isEmpty(location)) {
                            text = LocationUtil.getDisplayLocation();
                        } else {
                            text = LocationUtil.getCityName() + location;
                        }
                        break;
                    // Longitude and latitude pass the same latlonPosition to getLatLonText, but
                    // ask for part 0 and part 1 respectively.
                    case 4://经度
                        text = WatermarkSettings.getLatLonText(buildEditBean.latlonPosition, 0);
                        break;
                    case 5://纬度
                        text = WatermarkSettings.getLatLonText(buildEditBean.latlonPosition, 1);
                        break;
                    // Altitude and weather keep the saved content when it is present and use the
                    // live value only when it is null, so an empty saved string stays empty.
                    case 6://海拔
                        if (text == null) {
                            text = LocationUtil.getAltitudeText();
                        }
                        break;
                    case 7://天气
                        if (text == null) {
                            text = LocationUtil.getWeatherDescription();
                        }
                        break;
                }
                // Label and value are joined with no separator, so a default label ending in ':'
                // runs straight into the value; for example, label plus "123" gives label +
                // ":123".
                String showText = title + text;
                titles[i].setText(showText);
            } else {
                layouts[i].setVisibility(GONE);
            }
        }
    }

    /**
     * Storing the override reruns the whole setWMData, so every row is rebuilt and the address row
     * picks up the new value.
     */
    @Override
    public void setWMLocation(String location) {
        BaseWaterMarkView.location = location;
        setWMData();
    }

    /**
     * Every row gets the theme colour, base size 16 scaled by textScale, and a width cap of 280
     * times the width ratio; for example, a ratio of 0.5 gives 140. The cap applies to every row
     * because each single view holds both its label and its value.
     */
    @Override
    public void setWMTheme() {
        //获取水印各个id的信息
        int colorInt = WatermarkColors.loadTextColorPosition(tag);
        float textSize = 16f;
        float textScale = WatermarkSettings.getSizeScale(tag);//字体比例
        float maxSize = WatermarkSettings.getWidthScale(tag);//内容最大宽度比例
        for (TextView titleView : titles) {
            titleView.setTextColor(getResources().getColor(WatermarkColors.textColorIds[colorInt]));
            setWMTextSize(titleView, textSize, textScale);
            setWMTextViewMaxSize(titleView, (280 * maxSize), textScale);
        }

        // When the logo is enabled it is shown and sized with the same textScale as the text, and
        // then the style's logo path is passed to WatermarkImageLoader.load. Otherwise it is removed from layout.
        if (WatermarkSettings.isLogoEnabled(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78f, -1, new int[]{0, 0, 0, 5}, textScale);
            String iconUrl = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, iconUrl);
        } else {
            titleImage.setVisibility(GONE);
        }

        //是否有背景色
        if (WatermarkSettings.isBackgroundShown(tag)) {
            // The alpha setting indexes WatermarkSettings.colors directly, so it is clamped to
            // 0..100. The entry is written before the fixed "ededed" digits, and Color.parseColor
            // throws IllegalArgumentException if the result is not a valid colour.
            int colorAlpha = WatermarkSettings.getBackgroundIndex(tag);
            if (colorAlpha < 0) {
                colorAlpha = 0;
            }
            if (colorAlpha > 100) {
                colorAlpha = 100;
            }
            String color = "#" + WatermarkSettings.colors[colorAlpha] + "ededed";
            rootLayout.setBackgroundColor(Color.parseColor(color));
            // Padding, in pixels, is set only together with the background. The else branch clears
            // both, so turning the background off never leaves stale padding.
            rootLayout.setPadding(15, 12, 15, 12);
        } else {
            rootLayout.setBackgroundResource(R.drawable.empty);
            rootLayout.setPadding(0, 0, 0, 0);
        }

    }

    private String getPoint() {
        return ":";
    }
}

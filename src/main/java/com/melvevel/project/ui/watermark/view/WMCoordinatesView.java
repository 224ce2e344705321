/*
 * Builds the coordinates watermark: label/value rows for telephone, time, address,
 * latitude/longitude, altitude, weather, IMEI and remark, plus an optional logo and background.
 * initViews binds the views into fields and arrays. It also deletes the stored row settings under
 * the "Coordinates" key when their count no longer matches the eight row layouts. setWMData reads
 * the stored items, shows or hides each row by its position and fills the values from location,
 * weather, time and item content. setWMTheme applies colour, text scale, width limits, logo and
 * background; both methods use the fields that initViews sets, so initViews must run first.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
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
import com.melvevel.project.ui.view.AlignTextView;

import java.util.List;

import edit.WatermarkSettings;

import ads.TimeFormatter;

import app.filename.BitmapUtils;
import com.melvevel.project.ui.watermark.data.WMCoordinatesUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;

import watermark.WatermarkColors;

//坐标水印view
public class WMCoordinatesView extends BaseWaterMarkView {

    public WMCoordinatesView(@NonNull Context context) {
        super(context);
    }

    public WMCoordinatesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Several titles get no text in this class, so their values carry the leading ':' (latitude,
     * longitude, altitude, weather, time, IMEI); telephone, address and remark put the colon in
     * the title instead.
     */
    public TextView telephoneTitle, latitudeTitle, longitudeTitle, altitudeTitle, weatherTitle, locationTitle, timeTitle, remarkTitle;
    public TextView telephoneValue, latitudeValue, longitudeValue, altitudeValue, weatherValue, locationValue, timeValue, imeiValue, remarkValue;
    public ImageView titleImage;
    public LinearLayout telephoneLayout, latlngLayout, altitudeLayout, weatherLayout, locationLayout, timeLayout, imeiLayout;
    public LinearLayout[] layouts;
    /**
     * titleViews and valueViews are only looped over in setWMTheme to apply colour and size, so
     * their order has no effect.
     */
    public TextView[] titleViews;
    public TextView[] valueViews;
    public AlignTextView imeiTitle;
    public LinearLayout rootLayout;

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_coordinates;
    }


    @Override
    public final void findViews() {

        rootLayout = findViewById(R.id.wm_view_coordinates_rootLinear);

        titleImage = findViewById(R.id.wm_view_coordinates_titleImg);

        telephoneTitle = findViewById(R.id.wm_view_coordinates_telTitle);
        latitudeTitle = findViewById(R.id.wm_view_coordinates_latTitle);
        longitudeTitle = findViewById(R.id.wm_view_coordinates_lngTitle);
        altitudeTitle = findViewById(R.id.wm_view_coordinates_altitudeTitle);
        weatherTitle = findViewById(R.id.wm_view_coordinates_weatherTitle);
        locationTitle = findViewById(R.id.wm_view_coordinates_locationTitle);
        timeTitle = findViewById(R.id.wm_view_coordinates_timeTitle);
        imeiTitle = findViewById(R.id.wm_view_coordinates_imeiTitle);
        remarkTitle = findViewById(R.id.wm_view_coordinates_remarkTitle);

        telephoneValue = findViewById(R.id.wm_view_coordinates_telVaue);
        latitudeValue = findViewById(R.id.wm_view_coordinates_latVaue);
        longitudeValue = findViewById(R.id.wm_view_coordinates_lngValue);
        altitudeValue = findViewById(R.id.wm_view_coordinates_altitudeValue);
        weatherValue = findViewById(R.id.wm_view_coordinates_weatherValue);
        locationValue = findViewById(R.id.wm_view_coordinates_locationValue);
        timeValue = findViewById(R.id.wm_view_coordinates_timeValue);
        imeiValue = findViewById(R.id.wm_view_coordinates_imeiValue);
        remarkValue = findViewById(R.id.wm_view_coordinates_remarkValue);

        telephoneLayout = findViewById(R.id.wm_view_coordinates_telLinear);
        latlngLayout = findViewById(R.id.wm_view_coordinates_latlngLinear);
        altitudeLayout = findViewById(R.id.wm_view_coordinates_altitudeLinear);
        weatherLayout = findViewById(R.id.wm_view_coordinates_weatherLinear);
        locationLayout = findViewById(R.id.wm_view_coordinates_locationLinear);
        timeLayout = findViewById(R.id.wm_view_coordinates_timeLinear);
        imeiLayout = findViewById(R.id.wm_view_coordinates_imeiLinear);
        LinearLayout remarkLayout = findViewById(R.id.wm_view_coordinates_remarkLinear);
        titleViews = new TextView[]{telephoneTitle, latitudeTitle, longitudeTitle, altitudeTitle, weatherTitle, locationTitle, timeTitle, imeiTitle, remarkTitle};
        valueViews = new TextView[]{telephoneValue, latitudeValue, longitudeValue, altitudeValue, weatherValue, locationValue, timeValue, imeiValue, remarkValue};
        // The order here must match the order of the stored items, not the title/value arrays: 0
        // telephone, 1 time, 2 address, 3 latitude/longitude, 4 altitude, 5 weather, 6 IMEI, 7
        // remark.
        layouts = new LinearLayout[]{telephoneLayout, timeLayout, locationLayout, latlngLayout, altitudeLayout, weatherLayout, imeiLayout, remarkLayout};
        imeiTitle.setTextContent();

        // Stored items are matched to rows by index, so a missing list or one whose size is not
        // eight is treated as outdated, and the build names, cache and store for "Coordinates" are
        // deleted.
        List<BuildEditBean> items = WMCoordinatesUtil.getAllData();
        if (items == null || items.size() != layouts.length) {
            Log.e("ceshi", "WMCoordinatesView: clearOldData");
            DBWMBuildNameUtil.deleteDBAllData("Coordinates");
            BitmapUtils.clearWatermarkData("Coordinates");
            BitmapUtils.initWatermarkData("Coordinates");
        }
    }


    /**
     * Rebuilds every row from the stored items, which are read fresh on each call. Item i decides
     * the visibility of layouts[i], so the list must not be longer than layouts. The same pass
     * takes the coordinate format index from the last item with a non-zero latlonPosition:
     * positions 0, 2, 0 give index 2, and all zeros keep index 0.
     */
    @Override
    public void setWMData() {
        //获取所有水印的显示项,重新布局
        List<BuildEditBean> items = WMCoordinatesUtil.getAllData();
        int latlonIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            BuildEditBean buildEditBean = items.get(i);
            if (buildEditBean.latlonPosition != 0) {
                latlonIndex = buildEditBean.latlonPosition;
            }
            if (buildEditBean.isSelect) {
                layouts[i].setVisibility(VISIBLE);
            } else {
                layouts[i].setVisibility(GONE);
            }
        }
        telephoneTitle.setText(BaseApplication.getString2(R.string.telephone_number) + ":");


        // Item 0 holds the telephone number. An empty value, or one equal to the localized
        // "hidden" string, clears the field instead of showing it.
        if (items.size() != 0 && !TextUtils.isEmpty(items.get(0).content) && !items.get(0).content.equals(BaseApplication.getString2(R.string.hidden))) {
            telephoneValue.setText(items.get(0).content);
        } else {
            telephoneValue.setText("");
        }

        //经纬度格式
        String latlng = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(latlonIndex);
        // The chosen format gives one "lng,lat" string, which is split on the comma. For example
        // "120.2,30.5" shows latitude ":30.5" and longitude ":120.2". An empty string, or one that
        // does not split into exactly two parts, leaves both fields with their previous text.
        if (!TextUtils.isEmpty(latlng)) {
            String[] split = latlng.split(",");
            if (split.length == 2) {
                latitudeValue.setText(":" + split[1]);
                longitudeValue.setText(":" + split[0]);
            }
        }

        //海拔
        altitudeValue.setText(":" + LocationUtil.getAltitudeText());
        weatherValue.setText(":" + LocationUtil.getWeatherDescription());

        locationTitle.setText(BaseApplication.getString2(R.string.address) + ":");
        // With no address override the current display location is shown. Otherwise setWMLocation
        // prefixes the override with the city name.
        if (TextUtils.isEmpty(location)) {
            locationValue.setText(LocationUtil.getDisplayLocation());
        } else {
            setWMLocation(location);
        }

        // The time uses the time type saved for this styleId.
        int timeType = WatermarkSettings.getDateFormatIndex(tag);
        String timeFormat = TimeFormatter.format(timeType);
        timeValue.setText(":" + timeFormat);

        String imeiData = "";
        // Items 6 and 7 are read only when the list is long enough, so a short list gives an empty
        // IMEI and remark instead of an index error.
        if (items.size() > 6) {
            imeiData = items.get(6).content;
        }
        imeiValue.setText(":" + imeiData);

        String remarkData = "";
        String remarkTitleText = "";
        if (items.size() > 7) {
            remarkData = items.get(7).content;
            remarkTitleText = items.get(7).title;
        }
        // A title saved on the remark item replaces the default localized remark label.
        if (!TextUtils.isEmpty(remarkTitleText)) {
            remarkTitle.setText(remarkTitleText + ":");
        } else {
            remarkTitle.setText(BaseApplication.getString2(R.string.remark) + ":");
        }
        remarkValue.setText(remarkData);
    }

    /**
     * Stores the override in mWMLocation, which setWMData reads on later refreshes. It then shows
     * the city name directly followed by the override, with no separator between them.
     */
    @Override
    public void setWMLocation(String location) {
        BaseWaterMarkView.location = location;
        locationValue.setText(LocationUtil.getCityName() + location);
    }

    /**
     * Reads all style settings by styleId. Every title and value gets one theme colour and base
     * size 16 scaled by textScale. Only the three free-text values get a width cap of 280 times
     * the style's width ratio; for example, a ratio of 1.5 gives 420.
     */
    @Override
    public void setWMTheme() {
        //获取水印各个id的信息
        int colorInt = WatermarkColors.loadTextColorPosition(tag);
        float textScale = WatermarkSettings.getSizeScale(tag);//字体比例
        //字体大小 和 颜色
        for (TextView titleView : titleViews) {
            titleView.setTextColor(getResources().getColor(WatermarkColors.textColorIds[colorInt]));
            setWMTextSize(titleView, 16f, textScale);
        }
        for (TextView valueView : valueViews) {
            valueView.setTextColor(getResources().getColor(WatermarkColors.textColorIds[colorInt]));
            setWMTextSize(valueView, 16f, textScale);
        }

        //电话、地址和备注的最大宽度
        float maxWidthStyle = WatermarkSettings.getWidthScale(tag);//内容最大宽度比例
        setWMTextViewMaxSize(telephoneValue, 280 * maxWidthStyle, textScale);
        setWMTextViewMaxSize(locationValue, 280 * maxWidthStyle, textScale);
        setWMTextViewMaxSize(remarkValue, 280 * maxWidthStyle, textScale);

        //logo 显示隐藏，设置尺寸
        if (WatermarkSettings.isLogoEnabled(tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 5}, textScale);
            String iconUrl = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, iconUrl);
        } else {
            titleImage.setVisibility(GONE);
        }

        //是否有背景色
        if (WatermarkSettings.isBackgroundShown(tag)) {
            int colorAlpha = WatermarkSettings.getBackgroundIndex(tag);
            // The alpha setting indexes WatermarkSettings.colors directly, so it is clamped to
            // 0..100. The chosen entry is written before the fixed "ededed" digits, and
            // Color.parseColor throws IllegalArgumentException if the combined string is not a
            // valid colour.
            if (colorAlpha < 0) {
                colorAlpha = 0;
            }
            if (colorAlpha > 100) {
                colorAlpha = 100;
            }
            StringBuilder colorb = new StringBuilder("#");
            String color = colorb.append(WatermarkSettings.colors[colorAlpha]).append("ededed").toString();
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

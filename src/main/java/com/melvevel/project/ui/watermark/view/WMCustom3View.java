/*
 * Renders a watermark of eleven stacked text rows plus an optional logo, driven by the stored
 * Custom3 item list. initViews binds the rows into textViews in a fixed order, and that order is
 * the index contract with the stored list: item i always drives textViews[i]. setWMData shows or
 * hides each row, fills empty dynamic rows from the time and location helpers, and writes title
 * plus content. setWMTheme applies colour, text size, width caps, logo and background from the
 * per-tag settings. setWMLocation rewrites only the location row and keeps the passed value in the
 * inherited location field.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.location.LocationUtil;

import java.util.List;

import edit.WatermarkSettings;

import ads.TimeFormatter;

import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;
import app.filename.BitmapUtils;

import watermark.WatermarkColors;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

public class WMCustom3View extends BaseWaterMarkView {

    public LinearLayout rootLayout;
    public TextView titleText;
    public TextView telephoneText;
    public TextView clockText;
    public TextView locationText;
    public TextView longitudeText;
    public TextView latitudeText;
    public TextView altitudeText;
    public TextView weatherText;
    public TextView imeiText;
    public TextView remarkText;
    public ImageView titleImage;
    public TextView[] textViews;

    public WMCustom3View(@NonNull Context context) {
        super(context);
    }

    public WMCustom3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {

        rootLayout = findViewById(R.id.wm_view_custom3_rootLinear);
        titleImage = findViewById(R.id.wm_view_custom3_titleImg);
        titleText = findViewById(R.id.wm_view_custom3_titleText);
        telephoneText = findViewById(R.id.wm_view_custom3_telephoneText);
        clockText = findViewById(R.id.wm_view_custom3_clockText);
        locationText = findViewById(R.id.wm_view_custom3_locationText);
        longitudeText = findViewById(R.id.wm_view_custom3_longitudeText);
        latitudeText = findViewById(R.id.wm_view_custom3_latitudeText);
        altitudeText = findViewById(R.id.wm_view_custom3_altitudeText);
        weatherText = findViewById(R.id.wm_view_custom3_weatherText);
        imeiText = findViewById(R.id.wm_view_custom3_imeiText);
        remarkText = findViewById(R.id.wm_view_custom3_remarkText);
        TextView customizeText = findViewById(R.id.wm_view_custom3_customizeText);

        // Positions here are what setWMData's switch depends on: 2 clock, 3 location, 4 longitude,
        // 5 latitude, 6 altitude, 7 weather, so reordering the array changes which row receives
        // which generated value.
        textViews = new TextView[]{
                titleText,
                telephoneText,
                clockText,
                locationText,
                longitudeText,
                latitudeText,
                altitudeText,
                weatherText,
                imeiText,
                remarkText,
                customizeText
        };

        // Stored items no longer match the layout, so the saved data is reset
        List<BuildEditBean> custom3Items = WMCustom3Util.getAllData();
        // A null list or any count other than eleven means the stored items can't be paired
        // one-to-one with the rows, so the build names, bitmaps and cache files under the Custom3
        // key are all deleted.
        if (custom3Items == null || custom3Items.size() != textViews.length){
            Log.e("ceshi","WMCustom3View: clearOldData");
            DBWMBuildNameUtil.deleteDBAllData("Custom3");
            BitmapUtils.clearWatermarkData("Custom3");
            BitmapUtils.initWatermarkData("Custom3");
        }
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_custom3;
    }

    @Override
    public void setWMData() {
        List<BuildEditBean> buildEditBeans = WMCustom3Util.getAllData();
        // Items are matched to rows by position, so the list must hold no more entries than
        // textViews; the size check in initViews is what keeps the two lengths equal.
        for (int i = 0; i < buildEditBeans.size(); i++) {
            BuildEditBean bean = buildEditBeans.get(i);
            String content = bean.content;
            boolean select = bean.isSelect;

            if (select) {
                textViews[i].setVisibility(View.VISIBLE);
                // Only items whose content is null get generated text; stored content, even an
                // empty string, is shown unchanged. Rows outside 2–7 fall through the switch and
                // keep the empty string.
                if (content == null) {
                    content = "";
                    switch (i) {
                        case 2 -> content = TimeFormatter.format(WatermarkSettings.getDateFormatIndex(tag));
                        case 3 -> {
                            content = LocationUtil.INSTANCE.getDisplayLocation();
                        }
                        case 4 -> {
                            // Concatenating with an empty string turns the coordinate value into
                            // text.
                            content = "" + LocationUtil.INSTANCE.getLongitude();
                        }
                        case 5 -> {
                            content = "" + LocationUtil.INSTANCE.getLatitude();
                        }
                        case 6 -> {
                            content = LocationUtil.INSTANCE.getAltitudeText();
                        }
                        case 7 -> {
                            String weatherDescription = LocationUtil.getWeatherDescription();
                            content = weatherDescription;
                        }
                    }
                }

                // The clock row is regenerated on every call, so whatever content item 2 stores is
                // never shown; only its title prefix survives.
                if (i == 2) {
                    content = TimeFormatter.format(WatermarkSettings.getDateFormatIndex(tag));
                }
                // Title and content are joined with no separator, e.g. title "Time: " and content
                // "12:30" display as "Time: 12:30".
                textViews[i].setText(bean.title + content);
            } else {
                textViews[i].setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void setWMLocation(String location) {
        this.location = location;
        // The city name is prepended without a separator, while the location field keeps only the
        // passed part.
        locationText.setText(LocationUtil.INSTANCE.getCityNameForSearch() + location);
    }

    @Override
    public void setWMTheme() {
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
        float textScale = WatermarkSettings.getSizeScale(tag);
        float maxWidthScale = WatermarkSettings.getWidthScale(tag);

        // Every row gets the same theme colour, a base text size of 16 and a width cap of 280 *
        // maxWidthScale (420 for a scale of 1.5), each handed to the base helpers with textScale.
        for (TextView tv : textViews) {
            tv.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
            setWMTextSize(tv, 16, textScale);
            setWMTextViewMaxSize(tv, 280 * maxWidthScale, textScale);
        }

        boolean logoEnabled = WatermarkSettings.isLogoEnabled(tag);
        if (logoEnabled) {
            titleImage.setVisibility(View.VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 5}, textScale);
            String logoPath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, logoPath);
        } else {
            titleImage.setVisibility(View.GONE);
        }

        boolean backgroundEnabled = WatermarkSettings.isBackgroundShown(tag);
        if (backgroundEnabled) {
            int index = WatermarkSettings.getBackgroundIndex(tag);
            // The stored index is clamped to 0–100 so it stays inside colorHexes, which therefore
            // needs at least 101 entries; e.g. 150 becomes 100 and -3 becomes 0.
            if (index < 0) {
                index = 0;
            }
            if (index >= 101) {
                index = 100;
            }
            String hex = WatermarkSettings.colors[index];
            // The colour string is "#", the looked-up hex and a fixed suffix; if the result isn't
            // a form Color.parseColor accepts, it throws IllegalArgumentException.
            String colorStr = "#" + hex + "ededed";
            rootLayout.setBackgroundColor(Color.parseColor(colorStr));
            // Padding is applied only together with the background and reset to zero when the
            // background is off.
            rootLayout.setPadding(15,12,15,12);
        }else {
            rootLayout.setBackgroundResource(R.drawable.empty);
            rootLayout.setPadding(0,0,0,0);
        }
    }


}

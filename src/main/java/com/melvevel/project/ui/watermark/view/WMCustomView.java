/*
 * Renders a watermark with a logo, a count badge, a side block image and six content rows whose
 * visibility comes from the stored custom build list. setWMTheme decides whether the count badge
 * is visible and styles every row; setWMData reads that visibility, so the badge text is refreshed
 * only after setWMTheme has shown the badge. setWMData walks the stored items to set row
 * visibility and to pick the time-label and coordinate-format indexes, then overwrites the dynamic
 * rows with live time, coordinate, location, altitude and weather text. setWMLocation keeps the
 * passed location in the inherited field and prefixes it with the city name.
 */
package com.melvevel.project.ui.watermark.view;

import com.melvevel.project.ui.watermark.data.WMCustomUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.location.LocationUtil;

import java.util.List;

import edit.WatermarkSettings;

import ads.AdHelper;

import org.chromium.support_lib_boundary.util.b_2;

import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;
import app.filename.BitmapUtils;

import watermark.WatermarkColors;

import com.melvevel.project.util.CountryUtil;

public class WMCustomView extends BaseWaterMarkView{

    public TextView[] contentTexts;
    public ImageView titleImage;
    public TextView contentText;
    public TextView countText;
    public TextView ymdHmText;
    public TextView locationText;
    public TextView latLngText;
    public TextView altitudeText;
    public TextView weatherText;
    public ImageView blockImage;

    public WMCustomView(@NonNull Context context) {
        super(context);
    }

    public WMCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_custom_titleImg);
        contentText = findViewById(R.id.wm_view_custom_contentText);
        countText = findViewById(R.id.wm_view_custom_countText);
        ymdHmText = findViewById(R.id.wm_view_custom_ymdHmText);
        locationText = findViewById(R.id.wm_view_custom_locationText);
        latLngText = findViewById(R.id.wm_view_custom_latLngText);
        altitudeText = findViewById(R.id.wm_view_custom_altitudeText);
        weatherText = findViewById(R.id.wm_view_custom_weatherText);
        blockImage = findViewById(R.id.wm_view_custom_blockImg);
        // The order matches the stored build items one-to-one: item 0 is the free content row,
        // items 1–5 are the time, location, coordinate, altitude and weather rows.
        contentTexts = new TextView[]{contentText,ymdHmText,locationText,latLngText,altitudeText,weatherText};
        b_2.y(contentTexts);

        // Stored items no longer match the layout, so the saved data is reset
        List<BuildEditBean> buildBeans = WMCustomUtil.getAllData();
        // A null list or any count other than six means the items can't map onto contentTexts, so
        // everything stored under the Custom key is deleted.
        if (buildBeans == null || buildBeans.size() != contentTexts.length){
            Log.e("ceshi","WMCustomView: clearOldData");
            DBWMBuildNameUtil.deleteDBAllData("Custom");
            BitmapUtils.clearWatermarkData("Custom");
            BitmapUtils.initWatermarkData("Custom");
        }
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_custom;
    }

    @Override
    public void setWMData() {
        // Display mode 1 hides the block image; every other mode shows it.
        if (WatermarkSettings.getBackType(tag) == 1){
            blockImage.setVisibility(View.GONE);
        }else {
            blockImage.setVisibility(View.VISIBLE);
        }
        // Badge text is built only while the badge is visible, e.g. label "Count" and value 3 give
        // "Count：3" with a full-width colon.
        if (countText.getVisibility() == View.VISIBLE) {
            String countName = WatermarkSettings.getCountLabel(tag);
            String value = WatermarkSettings.getCountValue(tag);
            countText.setText(countName+"："+value);
        }

        List<BuildEditBean> buildEditBeans = WMCustomUtil.getAllData();
        int index = 0;
        int formatIndex = 0;
        // Each row first gets its stored content, but rows 1–5 are overwritten after the loop, so
        // only row 0 keeps stored text. The list must not be longer than contentTexts.
        for (int i = 0; i < buildEditBeans.size(); i++) {
            BuildEditBean buildEditBean = buildEditBeans.get(i);
            TextView textView = contentTexts[i];
            String content = buildEditBean.content;
            if (content == null) content = "";
            textView.setText(content);
            int timePosition = buildEditBean.timePosition;
            // The last item with a non-zero position wins, e.g. timePositions 0, 4, 0, 2 give
            // index 2; zero means no choice, so with none set index 0 is used. formatIndex is
            // chosen the same way from latlonPosition.
            if (timePosition != 0) index = timePosition;
            int latlonPosition = buildEditBean.latlonPosition;
            if (latlonPosition != 0) formatIndex = latlonPosition;

            boolean select = buildEditBean.isSelect;
            if (select){
                contentTexts[i].setVisibility(View.VISIBLE);
            }else {
                contentTexts[i].setVisibility(View.GONE);
            }
        }

        int styleIndex = WatermarkSettings.getDateFormatIndex(tag);
        List<String> weekdayLabels = AdHelper.getWeekdayLabels(styleIndex);
        // index must be smaller than the size of the label list returned for this style, or get
        // throws IndexOutOfBoundsException.
        String weekdayLabel = weekdayLabels.get(index);

        ymdHmText.setText(weekdayLabel);

        // Chinese locales pick a coordinate format by the chosen index; other locales always show
        // the single coordinate string and ignore formatIndex.
        if (CountryUtil.isChinaLanguage()){
            List<String> coordinateFormats = LocationUtil.INSTANCE.getCoordinateFormats();
            String coordinateFormat = coordinateFormats.get(formatIndex);
            latLngText.setText(coordinateFormat);
        }else {
            String coordinateString = LocationUtil.INSTANCE.getCoordinateString();
            latLngText.setText(coordinateString);
        }




        // With no stored location the search key is shown; otherwise setWMLocation re-applies the
        // city prefix to the stored value.
        if (TextUtils.isEmpty(location)){
            locationText.setText(LocationUtil.INSTANCE.getSearchKey());
        }else {
            setWMLocation(location);
        }


        altitudeText.setText(BaseApplication.getString2(R.string.altitude)+" "+LocationUtil.INSTANCE.getAltitudeText());
        weatherText.setText(LocationUtil.getWeatherDescription());
    }

    @Override
    public void setWMLocation(String location) {
        this.location = location;
        locationText.setText(LocationUtil.INSTANCE.getCityNameForSearch() + location);
    }

    @Override
    public void setWMTheme() {
        // A visible badge uses the half drawable in half mode and the empty colour otherwise; the
        // visibility set here is what setWMData checks.
        if (WatermarkSettings.isCountVisible(tag)){
            countText.setVisibility(View.VISIBLE);
            boolean countHalf = WatermarkSettings.isCountHalf(tag);
            if (countHalf) {
                countText.setBackgroundResource(R.drawable.count_show_half);
            } else {
                countText.setBackgroundColor(BaseApplication.getColor2(R.color.empty));
            }
        }else {
            countText.setVisibility(View.GONE);
        }




        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
        float textScale = WatermarkSettings.getSizeScale(tag);

        // All six rows share the theme colour and a base text size of 16 scaled by textScale.
        for (TextView tv : contentTexts) {
            tv.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
            setWMTextSize(tv, 16, textScale);
        }
        setWMRelViewSize(blockImage, 3, -1, new int[]{0, 5, 8, 5}, textScale);

        float maxWidthScale = WatermarkSettings.getWidthScale(tag);
        // Only the content and location rows get a width cap of 280 * maxWidthScale; the other
        // rows get no cap here.
        setWMTextViewMaxSize(contentText, 280 * maxWidthScale, textScale);
        setWMTextViewMaxSize(locationText, 280 * maxWidthScale, textScale);

        boolean logoEnabled = WatermarkSettings.isLogoEnabled(tag);
        // The logo is sized and loaded from the stored path only when enabled; otherwise it is
        // hidden and its path is not read.
        if (logoEnabled) {
            titleImage.setVisibility(View.VISIBLE);
            setWMLinearViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 1}, textScale);
            String logoPath = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, logoPath);
        } else {
            titleImage.setVisibility(View.GONE);
        }
    }




}

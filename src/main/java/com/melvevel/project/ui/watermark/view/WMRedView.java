/*
 * Builds a watermark overlay with an optional title image, a large time, a date and a location
 * line. setWMData fills the texts from the selected template's label list and the stored location,
 * and setWMTheme applies the theme colour, the scaled sizes and the title image. Both methods read
 * the inherited watermarkId and location fields and the views bound in initViews.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.location.LocationUtil;

import watermark.WatermarkColors;

import java.util.ArrayList;

import edit.WatermarkSettings;

import ads.AdHelper;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

public class WMRedView extends BaseWaterMarkView {

    public ImageView titleImage, image;
    public TextView topTimeText, dateText, locationText;

    public WMRedView(@NonNull Context context) {
        super(context);
    }

    public WMRedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.item_watermark_record10_titleImg);
        topTimeText = findViewById(R.id.item_watermark_record10_topTimeText);
        dateText = findViewById(R.id.item_watermark_record10_dateTextView);
        locationText = findViewById(R.id.item_watermark_record10_locationTextView);
        image = findViewById(R.id.item_watermark_record10_img);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_red;
    }

    @Override
    public void setWMData() {
        int timeTemplate = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> weekdayLabels = AdHelper.getWeekdayLabels(timeTemplate);

        // Entry 1 of the label list becomes the date and entry 6 becomes the large time, both
        // taken from the same template index.
        String date = weekdayLabels.get(1);

        dateText.setText(date);

        WMContentBean wmContentBean = DBWMContentUtil.findWMContentBean(this.tag);
        // The time is hidden with INVISIBLE rather than GONE when content3 has text, so its space
        // is kept and the rest of the layout does not move.
        if (wmContentBean == null || TextUtils.isEmpty(wmContentBean.content3)) {
            topTimeText.setVisibility(VISIBLE);
            topTimeText.setText(weekdayLabels.get(6));
        } else {
            topTimeText.setVisibility(INVISIBLE);
        }

        if (TextUtils.isEmpty(location)) {
            String cityName = LocationUtil.INSTANCE.getSearchKey();
            locationText.setText(cityName);
        } else {
            setWMLocation(location);
        }

    }

    @Override
    public void setWMLocation(String location2) {
        // Stores the value so later setWMData calls prefix the city name again instead of falling
        // back to the search key.
        location = location2;
        String cityName = LocationUtil.INSTANCE.getCityNameForSearch();
        locationText.setText(cityName + location2);

    }

    @Override
    public void setWMTheme() {
        int theme = WatermarkColors.loadTextColorPosition(this.tag);
        topTimeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        dateText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[theme]));
        float textSizeScale = WatermarkSettings.getSizeScale(this.tag);

        setWMTextSize(topTimeText, 48, textSizeScale);
        setWMTextSize(dateText, 16, textSizeScale);
        setWMTextSize(locationText, 16, textSizeScale);

        // The small image beside the texts is resized with the same text scale, so it grows and
        // shrinks along with the fonts.
        setWMLinearViewSize(image, 14, 18, new int[]{0, 0, 0, 3}, textSizeScale);

        if (WatermarkSettings.isLogoEnabled(this.tag)) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, -6}, textSizeScale);

            String titleImageStr = WatermarkSettings.getLogoPath(this.tag);
            WatermarkImageLoader.load(titleImage, titleImageStr);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}

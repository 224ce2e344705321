/*
 * Shows the same data as WMAddress1View: a label chosen by the time format index and a location
 * line, plus an optional title image. It uses its own layout and view IDs. bindViews must fill the
 * fields before setWMData or setWMTheme runs. The location is kept in the inherited field, so
 * setWMData can redraw it after setWMLocation.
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
import com.melvevel.project.location.LocationUtil;

import watermark.WatermarkColors;

import java.util.ArrayList;

import edit.WatermarkSettings;

import ads.AdHelper;

public class WMAddress2View extends BaseWaterMarkView {

    public TextView timeText;
    public TextView locationText;
    public ImageView titleImage;
    public WMAddress2View(@NonNull Context context) {
        super(context);
    }

    public WMAddress2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_address2;
    }

    @Override
    public final void findViews() {
        // Lookup order does not matter here, but all three lookups must finish before the setters,
        // which dereference the fields directly.
        titleImage = findViewById(R.id.wm_view_address2_titleImg);
        locationText = findViewById(R.id.wm_view_address2_locationText);
        timeText = findViewById(R.id.wm_view_address2_timeText);
    }

    @Override
    public void setWMData() {
        // This index goes straight into times.get, so any value outside the label list's range
        // throws IndexOutOfBoundsException.
        int time_format  = WatermarkSettings.getTimeFormatPosition(tag);
        int lang = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> times = AdHelper.getWeekdayLabels(lang);
        String time = times.get(time_format);
        timeText.setText(time);

        // An empty or null location falls back to the search key alone. A non-empty one is
        // re-rendered through setWMLocation with the city prefix.
        if(TextUtils.isEmpty(location)){
            locationText.setText(LocationUtil.getSearchKey());
        } else {
            setWMLocation(location);
        }
    }

    @Override
    public void setWMLocation(String location1) {
        // The field is updated first so that setWMData, if called again, takes the non-empty
        // branch with this value.
        location = location1;
        // The city name and location are concatenated directly, for example "A" plus "B" gives
        // "AB".
        locationText.setText(LocationUtil.getCityNameForSearch() + location1);
    }

    @Override
    public void setWMTheme() {
        // Both text views share this index, which must fall within ThemeColors.colorRes.
        int color_index = WatermarkColors.loadTextColorPosition(tag);

        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));
        timeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));

        float scale = WatermarkSettings.getSizeScale(tag);

        setWMTextSize(locationText, 16, scale);
        // The location text gets both a size and a 300 limit. The time text gets only the size.
        setWMTextViewMaxSize(locationText, 300, scale);

        setWMTextSize(timeText, 16, scale);

        // A disabled title is GONE, so the text rows take the space it would have used.
        if(WatermarkSettings.isLogoEnabled(tag)){
            titleImage.setVisibility(VISIBLE);
            // The final int is 3 here, against 4 in WMAddress1View, with the same 78 and -1 pair.
            setWMRelViewSize(titleImage, 78, -1,
                    new int[]{0, 0, 0, 3}, scale);

            String title = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, title);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}

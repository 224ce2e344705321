/*
 * Builds an address watermark from a date label and a location line, with an optional title image
 * above them. bindViews fills the three view fields from the layout that getContentLayoutID names.
 * setWMData and setWMTheme then read the inherited config to set text, colors, sizes and title
 * visibility. setWMLocation writes the inherited location field, so a later setWMData shows the
 * same place.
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

public class WMAddress1View extends BaseWaterMarkView {

    public TextView dateText;
    public TextView locationText;
    public ImageView titleImage;
    public WMAddress1View(@NonNull Context context) {
        super(context);
    }

    public WMAddress1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_address1;
    }

    @Override
    public final void findViews() {
        // These lookups must run before setWMData or setWMTheme, because both use the fields
        // without null checks.
        titleImage = findViewById(R.id.wm_view_address1_titleImg);
        dateText = findViewById(R.id.wm_view_address1_dateTextView);
        locationText = findViewById(R.id.wm_view_address1_locationTextView);
    }

    @Override
    public void setWMData() {
        // The format index picks one entry from the language's label list. It must lie between 0
        // and the list size minus one, or get throws IndexOutOfBoundsException.
        int time_format = WatermarkSettings.getTimeFormatPosition(tag);
        int lang = WatermarkSettings.getDateFormatIndex(tag);
        ArrayList<String> times = AdHelper.getWeekdayLabels(lang);
        String time = times.get(time_format);
        dateText.setText(time);

        // With no stored location, only the search key is shown. Otherwise the stored value goes
        // through setWMLocation, so the prefixed text is built in one place.
        if(TextUtils.isEmpty(location)){
            locationText.setText(LocationUtil.getSearchKey());
        } else {
            setWMLocation(location);
        }
    }
    @Override
    public void setWMLocation(String location1) {
        // The value is stored before drawing so that a later setWMData call, which rereads
        // location, repeats this text.
        location = location1;
        // The two strings are joined with no separator: a city name "A" and location1 "B" display
        // as "AB".
        locationText.setText(LocationUtil.getCityNameForSearch() + location1);
    }

    @Override
    public void setWMTheme() {
        // One color index serves both text views, so it must be a valid index into
        // ThemeColors.colorRes.
        int color_index = WatermarkColors.loadTextColorPosition(tag);
        dateText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));

        // This single scale value is passed to every sizing call below.
        float scale = WatermarkSettings.getSizeScale(tag);

        setWMTextSize(dateText, 16, scale);

        setWMTextSize(locationText, 16, scale);

        setWMTextViewMaxSize(locationText, 300, scale);

        // When the title image is off it becomes GONE, not INVISIBLE, so it takes no layout space.
        if(WatermarkSettings.isLogoEnabled(tag)){
            titleImage.setVisibility(VISIBLE);
            // Among the address views, only the last of the four ints differs: 4 here, 3 in
            // WMAddress2View and 7 in WMAddressView.
            setWMRelViewSize(titleImage, 78, -1,
                    new int[]{0, 0, 0, 4}, scale);

            String title = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, title);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}

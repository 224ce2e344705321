/*
 * Renders an address watermark with an icon image, a time label, a location line and an optional
 * title image. bindViews looks up the four views and passes the two text views to b_2 methods
 * once. setWMData sets icon visibility, the label and the location. setWMTheme applies color,
 * sizes and the title image. setWMLocation keeps the inherited location field current for later
 * setWMData calls.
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

import org.chromium.support_lib_boundary.util.b_2;

public class WMAddressView extends BaseWaterMarkView {

    public ImageView titleImage;
    public ImageView image;
    public TextView timeText;
    public TextView locationText;
    public WMAddressView(@NonNull Context context) {
        super(context);
    }

    public WMAddressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_address;
    }

    @Override
    public final void findViews() {
        // All four fields must be bound before the b_2 calls below and before any setter, since
        // none of them checks for null.
        titleImage = findViewById(R.id.wm_view_address_titleImg);
        image = findViewById(R.id.wm_view_address_image);
        timeText = findViewById(R.id.wm_view_address_timeText);
        locationText = findViewById(R.id.wm_view_address_locationText);

        b_2.A(timeText);
        b_2.x(locationText);
    }

    @Override
    public void setWMData() {
        int type = WatermarkSettings.getBackType(tag);
        // Only icon type 1 hides the icon. Every other value, including 0, shows it.
        if(type == 1) {
            image.setVisibility(GONE);
        } else {
            image.setVisibility(VISIBLE);
        }

        // The time format index and the language together pick the label: the language chooses the
        // list, and the index picks the entry, which must be in range.
        int time_format = WatermarkSettings.getTimeFormatPosition(tag);
        int lang = WatermarkSettings.getDateFormatIndex(tag);

        ArrayList<String> times = AdHelper.getWeekdayLabels(lang);
        String time = times.get(time_format);
        timeText.setText(time);

        // An empty location shows the search key. Otherwise setWMLocation adds the city prefix.
        if(TextUtils.isEmpty(location)){
            locationText.setText(LocationUtil.getSearchKey());
        } else {
            setWMLocation(location);
        }
    }

    @Override
    public void setWMLocation(String location1) {
        // Stored first, so repeating setWMData reproduces this text rather than the search key.
        location = location1;
        locationText.setText(LocationUtil.getCityNameForSearch() + location1);
    }

    @Override
    public void setWMTheme() {
        // The same color index colors both texts and must be valid for ThemeColors.colorRes.
        int color_index = WatermarkColors.loadTextColorPosition(tag);
        timeText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[color_index]));

        float scale = WatermarkSettings.getSizeScale(tag);

        // The time text uses a base of 20, larger than the 16 used for location, and both share
        // the same scale.
        setWMTextSize(timeText, 20, scale);
        setWMTextSize(locationText, 16, scale);

        // The icon is the only view here sized with both dimensions fixed (24 by 31), with its own
        // int array.
        setWMRelViewSize(image, 24, 31,
                new int[]{0, 0, 8, 0}, scale);

        // The limit is 290 here, against 300 in the other two address views.
        setWMTextViewMaxSize(locationText, 290, scale);

        if(WatermarkSettings.isLogoEnabled(tag)){
            titleImage.setVisibility(VISIBLE);
            // The last int is 7 here, the largest title offset among the address views.
            setWMRelViewSize(titleImage, 78, -1,
                    new int[]{0, 0, 0, 7}, scale);

            String title = WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, title);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}

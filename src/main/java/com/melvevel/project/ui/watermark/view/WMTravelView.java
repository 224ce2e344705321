/*
 * Renders a travel-style watermark with a heading, a date line, a location line and three
 * decorative images. initViews binds the views and passes all three text views to one shared call.
 * setWMData chooses the heading text, the date entry and the location. setWMLocation stores an
 * address so that later setWMData calls show it instead of the search key. setWMTheme applies
 * colour, sizes and the optional title image from watermarkData, which must be set before any of
 * these run.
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
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.location.LocationUtil;

import watermark.WatermarkColors;

import edit.WatermarkSettings;

import ads.AdHelper;

import java.util.ArrayList;

import org.chromium.support_lib_boundary.util.b_2;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;

public class WMTravelView extends BaseWaterMarkView {
    public ImageView titleImage,leftImageMin,rightImageMin, leftImageMax;
    public TextView titleText,dateText,locationText;
    public WMTravelView(@NonNull Context context) {
        super(context);
    }

    public WMTravelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void findViews() {
        titleImage = findViewById(R.id.wm_view_travel_titleImg);
        leftImageMin = findViewById(R.id.wm_view_travel_leftImagemin);
        rightImageMin = findViewById(R.id.wm_view_travel_rightImagemin);
        leftImageMax=findViewById(R.id.wm_view_travel_leftImageMax);
        titleText = findViewById(R.id.wm_view_travel_travel_title);
        dateText = findViewById(R.id.wm_view_travel_dateTextView);
        locationText = findViewById(R.id.wm_view_travel_locationTextView);
        TextView[] textViews = new TextView[]{titleText, dateText,locationText};
        // Any text view added to this layout must be added to this array to get the same treatment
        // as the other three.
        b_2.y(textViews);
    }

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_travel;
    }


    @Override
    public void setWMData() {
        int displayIndex= WatermarkSettings.getBackType(tag);
        // Display mode 1 hides all three decorative images together; every other mode shows all
        // three.
        if (displayIndex==1){
            leftImageMin.setVisibility(GONE);
            rightImageMin.setVisibility(GONE);
            leftImageMax.setVisibility(GONE);
        }
        else{
            leftImageMin.setVisibility(VISIBLE);
            rightImageMin.setVisibility(VISIBLE);
            leftImageMax.setVisibility(VISIBLE);
        }
        String translate = DBWMContentUtil.findWMContentStr("Travel");
        // A null or empty translation falls back to the bundled travel_log string, so the heading
        // is never left blank by a missing translation.
        if(TextUtils.isEmpty(translate)){
            translate = BaseApplication.getString2(R.string.travel_log);
        }
        titleText.setText(translate);

        int dateIndex = WatermarkSettings.getTimeFormatPosition(tag);

        ArrayList<String> weekdays = AdHelper.getWeekdayLabels(WatermarkSettings.getDateFormatIndex(tag));
        // The date index from the settings is used directly as a list position, so it must stay
        // below the size of the list returned for the language index.
        String dateString = weekdays.get(dateIndex);
        dateText.setText(dateString);

        // With no stored address, the bare search key is shown; otherwise setWMLocation runs again
        // and rebuilds the line with its city-name prefix.
        if (TextUtils.isEmpty(location)) {
            locationText.setText(LocationUtil.getSearchKey());
        } else {
            setWMLocation(location);
        }
    }

    @Override
    public void setWMLocation(String address) {
        // The address is kept in the shared location field, and setWMData reads it back on every
        // later refresh.
        location = address;
        locationText.setText(LocationUtil.getCityNameForSearch() + address);
    }

    @Override
    public void setWMTheme() {
        // Sizes work out to 20 for the heading and 16 for the date and location lines before scale
        // is applied.
        int rawSize = 2;
        int themeIndex = WatermarkColors.loadTextColorPosition(tag);
        titleText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        dateText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));
        locationText.setTextColor(getResources().getColor(WatermarkColors.textColorIds[themeIndex]));

        float scale = WatermarkSettings.getSizeScale(tag);
        setWMLinearViewSize(leftImageMin, 9.1f, 8.4f, new int[]{3, 0, 0, 0}, scale);
        setWMLinearViewSize(rightImageMin, 9.1f, 8.4f, new int[]{6, 4, 5, 0}, scale);
        setWMRelViewSize(leftImageMax,16.8f,27.6f,new int[]{0,16,0,0},scale);
        setWMTextSize(titleText,  rawSize * 10, scale);
        setWMTextSize(dateText, rawSize * 8, scale);
        setWMTextSize(locationText, rawSize * 8, scale);
        // The location line is capped at 290 units, passed together with the same scale as the
        // other sizes.
        setWMTextViewMaxSize(locationText, 290, scale);
        boolean isTitle = WatermarkSettings.isLogoEnabled(tag);
        if (isTitle) {
            titleImage.setVisibility(VISIBLE);
            setWMRelViewSize(titleImage, 78, -1, new int[]{0, 0, 0, 9}, scale);
            String titleUrl=WatermarkSettings.getLogoPath(tag);
            WatermarkImageLoader.load(titleImage, titleUrl);
        } else {
            titleImage.setVisibility(GONE);
        }
    }
}
